/*
 * Starts the game through Main.main and checks what the mod leaves behind: its ids in three
 * registries, and, in datagen mode, a generated enchantment file identical to the copy kept in
 * src/main/generated.
 */
package net.welsano.rapid_fire_enchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
	@Test
	void startRegistersTheModsTypes() throws Exception {
		Main.main(new String[0]);
		assertTrue(class_7923.field_49658.getIds().contains(class_2960.method_60655("rapid_fire_enchantment", "crossbow_magazine")));
		assertTrue(class_7923.field_51834.getIds().contains(class_2960.method_60655("rapid_fire_enchantment", "projectile_speed_multiplier_effect")));
		assertTrue(class_7923.field_51833.getIds().contains(class_2960.method_60655("rapid_fire_enchantment", "exponential")));
	}

	@Test
	void datagenWritesTheShippedEnchantment(@TempDir Path output) throws Exception {
		System.setProperty("fabric-api.datagen", "");
		System.setProperty("fabric-api.datagen.output-dir", output.toString());
		// fabric-api.datagen is cleared in finally even when Main.main throws, so it does not stay
		// set for later tests in the same JVM. The output-dir property is left set.
		try {
			Main.main(new String[0]);
		} finally {
			System.clearProperty("fabric-api.datagen");
		}
		String file = "data/rapid_fire_enchantment/enchantment/rapid_fire.json";
		// The files are compared as whole strings, so any change to the generated JSON, down to
		// whitespace or the trailing newline, has to be matched in src/main/generated.
		assertEquals(Files.readString(Path.of("src/main/generated", file)), Files.readString(output.resolve(file)));
	}
}
