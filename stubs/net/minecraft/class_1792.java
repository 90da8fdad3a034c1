package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Item: what an item does when used, and its tooltip. */
public class class_1792 implements class_1935 {
	@Override
	public class_1792 method_8389() {
		return this;
	}

	/** use */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return new class_1271<>(class_1271.Result.PASS, user.getStackInHand(hand));
	}

	/** onStoppedUsing */
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
	}

	/** getMaxUseTime */
	public int method_7881(class_1799 stack, class_1309 user) {
		return 0;
	}

	/** appendTooltip */
	public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
	}

	@Override
	public String toString() {
		// Gives namespace:path, where Minecraft gives only the path.
		return class_7923.ITEM.getId(this).toString();
	}

	/** Stand-in for Item.TooltipContext. */
	public interface class_9635 {
		class_9635 DEFAULT = new class_9635() {
		};
	}
}
