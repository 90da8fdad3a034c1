/*
 * Checks ModConfig's file handling in a temporary game folder, which fabric.gameDir points the
 * config folder at. A first registerModConfigs with no file yields the defaults. Out-of-range
 * values are clamped (MAX_LEVEL 300 becomes 255, SPEED_DECREASE_PER_LEVEL 2 becomes 1.0). A file
 * whose MAX_LEVEL key is misspelt MAX_LEVL is deleted.
 */
package net.welsano.rapid_fire_enchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import net.welsano.rapid_fire_enchantment.config.ModConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModConfigTest {
	@TempDir
	Path gameDir;

	@Test
	void defaultsBoundsAndAMisspeltConfig() throws Exception {
		// FabricLoader.getConfigDir reads this property on each call, so it has to be set before
		// registerModConfigs runs.
		System.setProperty("fabric.gameDir", gameDir.toString());
		ModConfig.registerModConfigs();
		assertEquals(1, ModConfig.MAX_LEVEL);
		assertEquals(0.75f, ModConfig.SPEED_DECREASE_PER_LEVEL);
		assertEquals(3.0f, ModConfig.PULL_TIME_INCREASE_PER_LEVEL);
		assertEquals(9, ModConfig.MAGAZINE_INCREASE_PER_LEVEL);

		Path file = gameDir.resolve("config/rapid_fire_enchantment_config.txt");
		Files.writeString(file, "MAX_LEVEL = 300\nSPEED_DECREASE_PER_LEVEL = 2\nPULL_TIME_INCREASE_PER_LEVEL = 3\nMAGAZINE_INCREASE_PER_LEVEL = 9\n");
		ModConfig.registerModConfigs();
		assertEquals(255, ModConfig.MAX_LEVEL);
		assertEquals(1.0f, ModConfig.SPEED_DECREASE_PER_LEVEL);
		Files.writeString(file, "MAX_LEVL = 1\nSPEED_DECREASE_PER_LEVEL = 2\nPULL_TIME_INCREASE_PER_LEVEL = 3\nMAGAZINE_INCREASE_PER_LEVEL = 9\n");
		ModConfig.registerModConfigs();
		assertFalse(Files.exists(file));
	}
}
