/*
 * Calls ModConfig.load() once at client startup, so the renderer mixins later read its static
 * settings.
 */
package me.configs.client;

import me.configs.client.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ArmorConfigsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ModConfig.load();
	}
}
