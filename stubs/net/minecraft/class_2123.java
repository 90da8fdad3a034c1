package net.minecraft;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for Minecraft's ShotCrossbowCriterion: counts each player's triggers. */
public class class_2123 {
	private final Map<class_3222, Integer> triggers = new WeakHashMap<>();

	public void method_9115(class_3222 player, class_1799 crossbow) {
		// Only counts here; Minecraft checks advancement conditions.
		triggers.merge(player, 1, Integer::sum);
	}

	public int getTriggerCount(class_3222 player) {
		return triggers.getOrDefault(player, 0);
	}
}
