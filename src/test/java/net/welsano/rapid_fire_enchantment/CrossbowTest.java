/*
 * Runs a class_1802.field_8399 stack through a newly built server and player to check Rapid Fire's
 * loading, firing, tooltip and projectile speed end to end. start rebuilds the server, player and
 * stack for each scenario. use, hold and charge press the item and tick the player. magazine,
 * charged, arrows and tooltip then read the result back from that same stack and from the
 * inventory, so each scenario runs start, then loading, then use, then the readers.
 */
package net.welsano.rapid_fire_enchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.welsano.rapid_fire_enchantment.component.ModComponents;
import net.welsano.rapid_fire_enchantment.datagen.EnchantmentGenerator;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_174;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9278;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class CrossbowTest {
	private static final class_5321<class_1887> RAPID_FIRE = EnchantmentGenerator.RAPID_FIRE;
	/** Test data: the mod's projectile speed effect at exponential base 0.5, multiplier 1. */
	private static final class_5321<class_1887> SLOW = class_5321.method_29179(class_7924.field_41265,
			class_2960.method_60655("rapid_fire_enchantment_test", "slow"));
	private MinecraftServer server;
	private class_3222 player;
	private class_1799 crossbow;

	/**
	 * The enchantment goes on the stack at level 1, or the stack stays unenchanted when it is
	 * null, and one class_1802.field_8107 stack of the given count goes into the main inventory.
	 */
	private void start(class_5321<class_1887> enchantment, int arrows) throws Exception {
		Main.initialize();
		server = new MinecraftServer();
		player = new class_3222(server.overworld);
		crossbow = new class_1799(class_1802.field_8399, 1);
		if (enchantment != null) {
			crossbow.method_57379(class_9334.ENCHANTMENTS, new class_9304(Map.of(server.enchantments.method_46747(enchantment), 1)));
		}
		// crossbow is the same object that is put in the hand, so the readers below see only
		// changes the item makes to this stack in place.
		player.setStackInHand(class_1268.MAIN_HAND, crossbow);
		player.method_31548().main.add(new class_1799(class_1802.field_8107, arrows));
	}

	private void use() {
		class_1802.field_8399.method_7836(server.overworld, player, class_1268.MAIN_HAND);
	}

	private void hold(int ticks) {
		use();
		for (int i = 0; i < ticks; i++) {
			player.tick();
		}
		player.stopUsingItem();
	}

	private void charge() {
		// The hold lasts exactly the tick count class_1764.method_7775 returns for this stack and
		// player, so it follows whatever draw time the enchantment sets.
		hold(class_1764.method_7775(crossbow, player));
	}

	private int magazine() {
		// Reads 0 when the stack has no magazine component, as on an unenchanted stack.
		return crossbow.method_57825(ModComponents.CROSSBOW_MAGAZINE, 0);
	}

	private List<class_1799> charged() {
		return crossbow.method_57825(class_9334.field_49649, class_9278.field_49298).projectiles();
	}

	private int arrows() {
		return player.method_31548().main.stream().mapToInt(class_1799::method_7947).sum();
	}

	private List<class_2561> tooltip() {
		List<class_2561> tooltip = new ArrayList<>();
		class_1802.field_8399.method_7851(crossbow, class_1792.class_9635.DEFAULT, tooltip, class_1836.BASIC);
		return tooltip;
	}

	@Test
	void chargingTakesThePullTimeAndLoadsAMagazine() throws Exception {
		start(RAPID_FIRE, 64);
		hold(25);
		// 25 ticks do not load an enchanted stack. The further 125-tick hold loads one stack of 8,
		// takes all 8 from the inventory (64 - 8 = 56) and leaves 8 - 1 = 7 in the magazine.
		assertTrue(charged().isEmpty());
		hold(125);
		assertEquals(List.of(8), charged().stream().map(class_1799::method_7947).toList());
		assertEquals(56, arrows());
		assertEquals(7, magazine());
	}

	@Test
	void eachUseFiresOneArrowUntilTheMagazineIsEmpty() throws Exception {
		start(RAPID_FIRE, 64);
		charge();
		// Each of the first 7 uses fires one shot and counts the magazine down from 6 to 0 while
		// the stack stays charged.
		for (int left = 6; left >= 0; left--) {
			use();
			assertEquals(left, magazine());
			assertFalse(charged().isEmpty());
		}
		// The eighth use fires the last shot and clears the charge, which gives 8 entities, 8
		// trigger counts and 8 stat counts, one for each shot.
		use();
		assertTrue(charged().isEmpty());
		assertEquals(8, server.overworld.entities.size());
		assertEquals(8, class_174.field_1196.getTriggerCount(player));
		assertEquals(8, player.getStat(class_3468.field_15372.method_14956(class_1802.field_8399)));
	}

	@Test
	void tooltipShowsTheMagazineBeforeTheCrossbowsLines() throws Exception {
		start(RAPID_FIRE, 64);
		charge();
		// With a magazine of 7, its line comes first, formatted with class_124.field_1068. After 7
		// uses that line is gone but the projectile line still says 8, so shots are counted off
		// the magazine and the loaded stack is not shrunk.
		assertEquals(List.of(class_2561.method_43470("Magazine: 7").method_27692(class_124.field_1068),
				class_2561.method_43470("Projectile: 8 minecraft:arrow")), tooltip());
		for (int i = 0; i < 7; i++) {
			use();
		}
		assertEquals(List.of(class_2561.method_43470("Projectile: 8 minecraft:arrow")), tooltip());
	}

	@Test
	void projectileSpeedIsScaledOnTheServersNextTick() throws Exception {
		// Map.of gives no order, which does no harm because each pass calls start. At level 1
		// Rapid Fire's factor is 1.0, so for it only field_6037 shows that the tick ran, while
		// SLOW halves the velocity.
		for (var multiplier : Map.of(RAPID_FIRE, 1.0, SLOW, 0.5).entrySet()) {
			start(multiplier.getKey(), 64);
			charge();
			use();
			class_1297 arrow = server.overworld.entities.getFirst();
			class_243 launched = arrow.method_18798();
			// The velocity read straight after use is the unscaled launch value, and only this
			// server tick applies the factor.
			server.tick();
			assertEquals(launched.method_1021(multiplier.getValue()), arrow.method_18798());
			assertTrue(arrow.field_6037);
		}
	}

	@Test
	void loadingRules() throws Exception {
		start(RAPID_FIRE, 64);
		// Creative mode takes nothing from the 64, yet the stack still loads 8, gets a field_49642
		// component and a magazine of 7.
		player.creativeMode = true;
		charge();
		assertEquals(64, arrows());
		assertEquals(8, charged().getFirst().method_7947());
		assertNotNull(charged().getFirst().method_57824(class_9334.field_49642));
		assertEquals(7, magazine());

		// With only 3 in the inventory, all 3 load and the magazine holds 3 - 1 = 2, so the load
		// is bounded by the ammunition present.
		start(RAPID_FIRE, 3);
		charge();
		assertEquals(3, charged().getFirst().method_7947());
		assertEquals(0, arrows());
		assertEquals(2, magazine());

		start(null, 64);
		charge();
		assertEquals(1, charged().getFirst().method_7947());
		assertEquals(0, magazine());
		use();
		assertTrue(charged().isEmpty());
		use();
		// With the inventory cleared there is nothing to load, so the 25-tick hold below leaves
		// the stack uncharged.
		player.method_31548().main.clear();
		hold(25);
		assertTrue(charged().isEmpty());
	}
}
