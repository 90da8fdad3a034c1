package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's ItemEnchantmentsComponent: enchantments with their levels. */
public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
	public static final class_9304 DEFAULT = new class_9304(Map.of());
}
