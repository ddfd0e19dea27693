/*
 * Holds the client settings as public static booleans and copies them to and from a properties
 * file under config, named from the mod id. Both directions use reflection over every public
 * field, so each public field must be a boolean. load keeps a field's current value when its key
 * is absent, and save writes all fields after creating the folder.
 */
package me.configs.client.config;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import me.configs.ArmorConfigs;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The settings, kept in the game directory's config folder with one key for each public field.
 */
@Environment(EnvType.CLIENT)
public class ModConfig {
	public static boolean enabled = true;
	public static boolean hideOwnArmor;
	public static boolean hideOthersArmor;
	public static boolean hideOwnElytra;
	public static boolean hideOthersElytra;
	public static boolean hideSpecificArmor;
	public static boolean hideHelmet;
	public static boolean hideChestplate;
	public static boolean hideLeggings;
	public static boolean hideBoots;
	public static boolean hideElytraSpecific;

	private static final Path FILE = Path.of("config", ArmorConfigs.MOD_ID + ".properties");

	public static void load() {
		// With no file yet, every field keeps its initializer: enabled stays true and the rest
		// stay false.
		if (!Files.exists(FILE)) return;
		Properties properties = new Properties();
		try (Reader reader = Files.newBufferedReader(FILE)) {
			properties.load(reader);
			// Any value other than "true" in any case parses as false, so hideBoots=yes turns that
			// toggle off. A missing key falls back to the field's current value. A failed read
			// leaves every field untouched, since the whole file is loaded before this loop.
			for (Field field : ModConfig.class.getFields())
				field.setBoolean(null, Boolean.parseBoolean(properties.getProperty(field.getName(), String.valueOf(field.getBoolean(null)))));
		} catch (IOException | IllegalAccessException e) {
			ArmorConfigs.LOGGER.error("Could not load " + FILE, e);
		}
	}

	public static void save() {
		Properties properties = new Properties();
		try {
			for (Field field : ModConfig.class.getFields())
				properties.setProperty(field.getName(), String.valueOf(field.getBoolean(null)));
			Files.createDirectories(FILE.getParent());
			try (Writer writer = Files.newBufferedWriter(FILE)) {
				properties.store(writer, null);
			}
		} catch (IOException | IllegalAccessException e) {
			ArmorConfigs.LOGGER.error("Could not save " + FILE, e);
		}
	}
}
