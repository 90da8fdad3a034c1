package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Stand-in for Minecraft's LivingEntity: what it holds, and the item it is using. */
public class class_1309 extends class_1297 {
	private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
	private class_1268 activeHand;
	private int itemUseTimeLeft;

	public class_1309(class_1937 world) {
		super(world);
	}

	public class_1799 getStackInHand(class_1268 hand) {
		return hands.getOrDefault(hand, class_1799.EMPTY);
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		hands.put(hand, stack);
	}

	/** getProjectileType: the ammo this entity would load into the weapon. */
	public class_1799 method_18808(class_1799 weapon) {
		return class_1799.EMPTY;
	}

	/** isInCreativeMode */
	public boolean method_56992() {
		return false;
	}

	/** Starts using the stack in the hand for its max use time. */
	public void setCurrentHand(class_1268 hand) {
		class_1799 stack = getStackInHand(hand);
		activeHand = hand;
		// Unlike Minecraft, there is no check for an empty stack or for a use already under way.
		itemUseTimeLeft = stack.method_7909().method_7881(stack, this);
	}

	public void tick() {
		if (activeHand != null) {
			itemUseTimeLeft--;
		}
	}

	/** Releases use: the item's onStoppedUsing gets the ticks left. */
	public void stopUsingItem() {
		if (activeHand != null) {
			class_1799 stack = getStackInHand(activeHand);
			activeHand = null;
			stack.method_7909().method_7840(stack, method_37908(), this, itemUseTimeLeft);
		}
	}
}
