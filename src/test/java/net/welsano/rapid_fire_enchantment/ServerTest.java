/*
 * Builds a server from the shipped data and checks the Rapid Fire enchantment it loads, then the
 * chest loot that can hold it. One test reads the definition and three effects at level 1. The
 * other rolls each listed loot table 1,000 times through books and counts the matching enchanted
 * books.
 */
package net.welsano.rapid_fire_enchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;

import net.welsano.rapid_fire_enchantment.datagen.EnchantmentGenerator;
import net.welsano.rapid_fire_enchantment.enchantment.ExponentialLevelBasedValue;
import net.welsano.rapid_fire_enchantment.enchantment.effect.ProjectileSpeedMultiplierEnchantmentEffect;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9701;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class ServerTest {
	@Test
	void enchantmentLoadsWithItsEffectsFromTheShippedData() throws Exception {
		Main.initialize();
		class_1887 rapidFire = new MinecraftServer().enchantments.get(EnchantmentGenerator.RAPID_FIRE.method_29177());
		assertEquals(1, rapidFire.definition().maxLevel());
		// At level 1, field_51677 turns 1.25 into 6.25 and field_51672 gives 8, which is the stack
		// count CrossbowTest expects after charging.
		assertEquals(6.25f, rapidFire.effect(class_9701.field_51677, null).apply(1, 1.25f));
		assertEquals(8, rapidFire.effect(class_9701.field_51672, null).getFirst().effect().apply(1, 1));
		// The check uses equals against ExponentialLevelBasedValue(1, 1), and CrossbowTest sees
		// that as a speed factor of 1.0 at level 1.
		assertEquals(new ProjectileSpeedMultiplierEnchantmentEffect(new ExponentialLevelBasedValue(1, 1)),
				rapidFire.effect(class_9701.field_51674, null).getFirst().effect());
	}

	@Test
	void chestLootGivesRapidFireBooksAtItsChance() throws Exception {
		Main.initialize();
		MinecraftServer server = new MinecraftServer();
		long books = books(server, class_39.field_16593);
		// 450 to 550 of 1,000 is 50% give or take 5 points. Each of the four bastion tables must
		// land within 110 to 190, and SIMPLE_DUNGEON_CHEST must yield none.
		assertTrue(books >= 450 && books <= 550, books + " books");
		for (class_5321<class_52> bastion : List.of(class_39.field_24046, class_39.field_24047, class_39.field_24048, class_39.field_24049)) {
			books = books(server, bastion);
			assertTrue(books >= 110 && books <= 190, bastion + ": " + books + " books");
		}
		assertEquals(0, books(server, class_39.SIMPLE_DUNGEON_CHEST));
	}

	/** Enchanted books holding Rapid Fire at level 1 in 1,000 rolls. */
	private static long books(MinecraftServer server, class_5321<class_52> table) {
		// Each call makes a new Random(7), so every table sees the same sequence and the counts
		// repeat from run to run while the tables stay unchanged.
		Random random = new Random(7);
		var rapidFire = server.enchantments.method_46747(EnchantmentGenerator.RAPID_FIRE);
		// Each roll yields a list that is flattened, so one roll can add several books. A stack
		// without stored enchantments falls back to class_9304.DEFAULT, and a missing levels()
		// entry gives null, which Integer.valueOf(1).equals rejects without throwing.
		return IntStream.range(0, 1000).mapToObj(i -> server.lootTables.get(table).generate(random)).flatMap(List::stream)
				.filter(stack -> stack.method_7909() == class_1802.field_8598)
				.filter(stack -> Integer.valueOf(1).equals(stack.method_57825(class_9334.STORED_ENCHANTMENTS, class_9304.DEFAULT).levels().get(rapidFire)))
				.count();
	}
}
