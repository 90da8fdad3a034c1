package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

/** Stand-in for Minecraft's RangedWeaponItem: loads ammo and shoots projectiles. */
public abstract class class_1811 extends class_1792 {
	/** The ammo this weapon takes: arrows and firework rockets. */
	public Predicate<class_1799> getProjectiles() {
		return stack -> List.of(class_1802.field_8107, class_1802.field_8236, class_1802.field_8087, class_1802.field_8639).contains(stack.method_7909());
	}

	/** load: one projectile (no multishot), or none when there is no ammo. */
	protected static List<class_1799> method_57390(class_1799 weapon, class_1799 projectileStack, class_1309 shooter) {
		if (projectileStack.method_7960()) {
			return List.of();
		}
		class_1799 projectile = method_57391(weapon, projectileStack, shooter, false);
		return projectile.method_7960() ? List.of() : List.of(projectile);
	}

	/**
	 * getProjectile: on server worlds the mod's RangedWeaponItemMixin replaces it; off them the ammo
	 * use is 0, which gives an intangible copy of 1.
	 */
	protected static class_1799 method_57391(class_1799 weapon, class_1799 projectileStack, class_1309 shooter, boolean multishot) {
		class_1799 copy = projectileStack.method_46651(1);
		copy.method_57379(class_9334.field_49642, class_3902.field_17274);
		return copy;
	}

	/** shootAll: one projectile entity a stack, sent the way the shooter faces. */
	protected void method_57393(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 stack, List<class_1799> projectiles,
								float speed, float divergence, boolean critical, class_1309 target) {
		for (class_1799 projectile : projectiles) {
			if (!projectile.method_7960()) {
				class_1665 entity = new class_1665(world, shooter, projectile, stack);
				// Divergence, critical and target are ignored, and no durability is used, unlike
				// Minecraft.
				entity.method_18799(shooter.facing.method_1021(speed));
				world.method_8649(entity);
			}
		}
	}
}
