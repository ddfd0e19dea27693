/*
 * Runs the client end to end. Each test writes a configs.properties into a fresh temporary game
 * directory and starts Knot in a child JVM with the test's class path and that directory as its
 * working directory. It then pipes commands to the game's standard input and reads everything the
 * game printed once it exits. drawn keeps only the Drawn lines, so the assertions compare what the
 * armor and elytra renderers submitted for each render command.
 */
package me.configs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

// Each test starts the game through the launcher, as the README does, in a fresh game directory.
class ArmorConfigsTest {
	/**
	 * Each line wears the four pieces in slot order head, chest, legs, feet, which Main reads from
	 * words two to five.
	 */
	private static final String PLAYERS = "render self helmet chestplate leggings boots\nrender other helmet chestplate leggings boots\n";
	private static final String ALL = "Drawn: [helmet, chestplate, leggings, boots]";
	/**
	 * The dash leaves the head slot empty, so the elytra sits in the chest slot, where only the
	 * elytra renderer submits it.
	 */
	private static final String ELYTRA = "render self - elytra\nrender other - elytra\n";

	private static Path game(String settings) throws IOException {
		Path config = Files.createDirectories(Files.createTempDirectory("game").resolve("config"));
		Files.writeString(config.resolve("configs.properties"), settings);
		// Returns the game directory rather than config, because the launched game resolves config
		// relative to its working directory.
		return config.getParent();
	}

	// What the game printed, its log included.
	private static String play(Path directory, String commands) throws IOException {
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"net.fabricmc.loader.impl.launch.knot.Knot").directory(directory.toFile()).redirectErrorStream(true).start();
		// Closing the writer ends the game's input, which ends its command loop; without that,
		// readAllBytes would wait forever.
		try (Writer input = game.outputWriter()) {
			input.write(commands);
		}
		return new String(game.getInputStream().readAllBytes());
	}

	private static String drawn(String settings, String commands) throws IOException {
		return play(game(settings), commands).lines().filter(line -> line.startsWith("Drawn")).collect(Collectors.joining("\n"));
	}

	@Test
	void startLogsAndAppliesSavedSettingsFromTheFirstRender() throws IOException {
		String output = play(game("hideOwnArmor=true"), "render self helmet\n");
		assertTrue(output.contains("INFO configs - Hello Fabric world!") && output.contains("Drawn: []"), output);
	}

	@Test
	void settingsScreenShowsSavesAndReopensWithTheSavedValues() throws IOException {
		Path directory = game("hideBoots=true");
		// Hide Own Armor flips from OFF to ON only on the screen, so the first render still draws
		// the helmet; after save, the second render draws nothing.
		String output = play(directory, "config\ntoggle Hide Own Armor\ntoggle Hide Nothing\nrender self helmet\nsave\nrender self helmet\n");
		assertTrue(output.contains("[General]\n  Enable Mod: ON\n  Hide Own Armor: OFF\n") && output.contains("[Armor]\n  Hide Specific Armor (Override): OFF")
				&& output.contains("Boots: ON\n  Elytra: OFF\n") && output.contains("Hide Own Armor: ON"), output);
		assertTrue(output.endsWith("No toggle named Hide Nothing.\nDrawn: [helmet]\nSaved.\nDrawn: []\n"), output);
		String saved = Files.readString(directory.resolve("config/configs.properties"));
		assertTrue(saved.contains("hideOwnArmor=true") && saved.contains("hideBoots=true") && saved.contains("hideHelmet=false"), saved);
		// A second run in the same directory reads the saved file back.
		assertTrue(play(directory, "config\n").contains("Hide Own Armor: ON"));
	}

	@Test
	void armorIsHiddenOwnAndOthersApartOrBySlotButNeverOnMobs() throws IOException {
		// Own armor is hidden while the other player's is kept: the self line draws nothing and
		// the other line draws all four pieces.
		assertEquals("Drawn: []\n" + ALL, drawn("hideOwnArmor=true", PLAYERS));
		// With the override on, only the slot toggles count, so helmet and leggings go for both
		// players even though hideOwnArmor and hideOthersArmor are set.
		assertEquals("Drawn: [chestplate, boots]\nDrawn: [chestplate, boots]",
				drawn("hideSpecificArmor=true\nhideHelmet=true\nhideLeggings=true\nhideOwnArmor=true\nhideOthersArmor=true", PLAYERS));
		assertEquals(ALL + "\n" + ALL, drawn("enabled=false\nhideOwnArmor=true\nhideOthersArmor=true", PLAYERS));
		// A mob keeps all its armor even with the hiding toggles set.
		assertEquals(ALL, drawn("hideOthersArmor=true\nhideSpecificArmor=true\nhideHelmet=true", "render mob helmet chestplate leggings boots\n"));
	}

	@Test
	void elytraIsHiddenOwnAndOthersApartOrByItsOverrideToggle() throws IOException {
		assertEquals("Drawn: [elytra]\nDrawn: []", drawn("hideOthersElytra=true", ELYTRA));
		assertEquals("Drawn: []\nDrawn: []", drawn("hideSpecificArmor=true\nhideElytraSpecific=true", ELYTRA));
		// With the override on, hideOwnElytra and hideOthersElytra no longer hide anything; only
		// hideElytraSpecific does, as the line above shows.
		assertEquals("Drawn: [elytra]\nDrawn: [elytra]", drawn("hideSpecificArmor=true\nhideOwnElytra=true\nhideOthersElytra=true", ELYTRA));
		assertEquals("Drawn: [elytra]\nDrawn: [elytra]", drawn("enabled=false\nhideOwnElytra=true\nhideOthersElytra=true", ELYTRA));
	}
}
