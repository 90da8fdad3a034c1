package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's CrossbowItem: charged by holding use, fired by the next use. */
public class class_1764 extends class_1811 {
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.getStackInHand(hand);
		class_9278 charged = stack.method_57824(class_9334.field_49649);
		if (charged != null && !charged.method_57442()) {
			boolean firework = charged.projectiles().stream().anyMatch(projectile -> projectile.method_7909() == class_1802.field_8639);
			method_7777(world, user, hand, stack, firework ? 1.6f : 3.15f, 1.0f, null);
			return new class_1271<>(class_1271.Result.CONSUME, stack);
		}
		if (!user.method_18808(stack).method_7960()) {
			user.setCurrentHand(hand);
			return new class_1271<>(class_1271.Result.CONSUME, stack);
		}
		return new class_1271<>(class_1271.Result.FAIL, stack);
	}

	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
		float progress = (method_7881(stack, user) - remainingUseTicks) / (float) method_7775(stack, user);
		class_9278 charged = stack.method_57824(class_9334.field_49649);
		if (progress >= 1.0f && (charged == null || charged.method_57442())) {
			// No sound plays after loading here, unlike Minecraft, which plays the crossbow's
			// loading-end sound.
			method_7767(user, stack);
		}
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		return method_7775(stack, user) + 3;
	}

	/** getPullTime in ticks. */
	public static int method_7775(class_1799 stack, class_1309 user) {
		return (int) Math.floor(class_1890.method_60159(stack, user, 1.25f) * 20.0f);
	}

	/** loadProjectiles */
	private static boolean method_7767(class_1309 shooter, class_1799 crossbow) {
		List<class_1799> list = method_57390(crossbow, shooter.method_18808(crossbow), shooter);
		if (!list.isEmpty()) {
			crossbow.method_57379(class_9334.field_49649, new class_9278(list));
			return true;
		}
		return false;
	}

	/** shootAll: the mod's CrossbowItemMixin replaces it whole. */
	public void method_7777(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target) {
	}

	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		class_9278 charged = stack.method_57824(class_9334.field_49649);
		if (charged != null) {
			// Lines here are literal, with count and item id, unlike Minecraft's translated label
			// and item name.
			charged.projectiles().forEach(projectile -> tooltip.add(class_2561.method_43470("Projectile: " + projectile)));
		}
	}
}
