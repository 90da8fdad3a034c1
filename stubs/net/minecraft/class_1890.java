package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/** Stand-in for Minecraft's EnchantmentHelper: applies the effects of a stack's enchantments. */
public final class class_1890 {
	/** getAmmoUse: the base changed by each AMMO_USE effect whose requirements the ammo meets; never below 0. */
	public static int method_60129(class_3218 world, class_1799 rangedWeapon, class_1799 projectileStack, int baseAmmoUse) {
		float[] value = {baseAmmoUse};
		forEachEffect(rangedWeapon, class_9701.field_51672, world, projectileStack, (effect, level) -> value[0] = effect.apply(level, value[0]));
		return Math.max(0, (int) Math.floor(value[0]));
	}

	/** getCrossbowChargeTime: the base in seconds changed by the CROSSBOW_CHARGE_TIME effects; never below 0. */
	public static float method_60159(class_1799 stack, class_1309 user, float baseCrossbowChargeTime) {
		float value = baseCrossbowChargeTime;
		for (Map.Entry<class_6880<class_1887>, Integer> enchantment : enchantments(stack)) {
			class_9723 effect = enchantment.getKey().value().effect(class_9701.field_51677, null);
			if (effect != null) {
				value = effect.apply(enchantment.getValue(), value);
			}
		}
		return Math.max(0.0f, value);
	}

	/** onProjectileSpawned: runs each PROJECTILE_SPAWNED effect of the weapon on the projectile. */
	public static void method_60127(class_3218 world, class_1799 weapon, class_1297 projectile, class_1309 owner) {
		forEachEffect(weapon, class_9701.field_51674, world, weapon,
				(effect, level) -> effect.method_60220(world, level, new class_9699(weapon, owner), projectile, projectile.getPos()));
	}

	private static <T> void forEachEffect(class_1799 stack, class_9331<List<class_9698<T>>> type, class_3218 world, class_1799 tool, BiConsumer<T, Integer> action) {
		for (Map.Entry<class_6880<class_1887>, Integer> enchantment : enchantments(stack)) {
			for (class_9698<T> entry : enchantment.getKey().value().effect(type, List.of())) {
				// Conditions see only the random source and this stack, not Minecraft's full loot
				// context.
				if (entry.test(world.random, tool)) {
					action.accept(entry.effect(), enchantment.getValue());
				}
			}
		}
	}

	private static Set<Map.Entry<class_6880<class_1887>, Integer>> enchantments(class_1799 stack) {
		return stack.method_57825(class_9334.ENCHANTMENTS, class_9304.DEFAULT).levels().entrySet();
	}
}
