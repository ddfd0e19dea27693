// Stand-in for the game's client and Mod Menu: starts the mod, then renders players and opens its screen on commands.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
	private static JsonObject entrypoints;

	public static void main(String[] args) throws Exception {
		try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))) {
			entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		((ModInitializer) entrypoint("main")).onInitialize();
		((ClientModInitializer) entrypoint("client")).onInitializeClient();
		new MinecraftServer().method_3735();
		class_310.method_1551().field_1724 = new class_746();

		ConfigBuilder.Screen screen = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			// Missing slots read as empty.
			String[] words = (line.trim() + " - - - - -").split("\\s+");
			String label = line.trim().substring(words[0].length()).trim();
			switch (words[0].equals("render") ? "render " + words[1] : words[0]) {
				case "render self", "render other", "render mob" -> System.out.println("Drawn: " + render(words));
				case "config" -> System.out.println(screen = (ConfigBuilder.Screen) ((ModMenuApi) entrypoint("modmenu")).getModConfigScreenFactory().create(null));
				case "toggle" -> System.out.println(screen == null ? "No screen is open." : screen.toggle(label) ? screen : "No toggle named " + label + ".");
				case "save" -> {
					if (screen != null) screen.save();
					System.out.println(screen == null ? "No screen is open." : "Saved.");
					screen = null;
				}
				default -> System.out.println("Unknown command: " + line.trim());
			}
		}
	}

	/**
	 * Only the first class named under the key is made, through its no-argument constructor,
	 * unlike Fabric Loader, which runs every entrypoint listed for a key.
	 */
	private static Object entrypoint(String key) throws ReflectiveOperationException {
		return Class.forName(entrypoints.getAsJsonArray(key).get(0).getAsString()).getConstructor().newInstance();
	}

	private static class_11659 render(String[] words) {
		boolean mob = words[1].equals("mob");
		class_11890 player = words[1].equals("self") ? class_310.method_1551().field_1724 : new class_11890();
		class_10034 state = mob ? new class_10034() : new class_10055();
		Map<class_1304, class_1799> worn = mob ? state.equipment : player.equipment;
		worn.clear();
		for (class_1304 slot : class_1304.values())
			if (!words[slot.ordinal() + 2].equals("-")) worn.put(slot, new class_1799(words[slot.ordinal() + 2]));
		if (!mob) new class_1007().method_62604(player, (class_10055) state, 0);
		class_11659 queue = new class_11659();
		new class_970<>().method_17157(new class_4587(), queue, 0, state, 0, 0);
		new class_979().method_17161(new class_4587(), queue, 0, state, 0, 0);
		return queue;
	}
}
