package net.minecraft;

import java.lang.invoke.MethodHandles;

import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's Registries: the static registries, with the vanilla entries the mod's data uses. */
public class class_7923 {
	public static final class_2378<class_1792> ITEM = new class_2378<>(class_7924.field_41197);
	public static final class_2378<class_9331<?>> field_49658 = create("data_component_type");
	public static final class_2378<MapCodec<? extends class_9704>> field_51833 = create("enchantment_level_based_value_type");
	public static final class_2378<MapCodec<? extends class_9721>> field_51834 = create("enchantment_entity_effect_type");
	public static final class_2378<MapCodec<? extends class_9723>> ENCHANTMENT_VALUE_EFFECT_TYPE = create("enchantment_value_effect_type");
	public static final class_2378<class_9331<?>> ENCHANTMENT_EFFECT_COMPONENT_TYPE = create("enchantment_effect_component_type");
	public static final class_2378<MapCodec<? extends class_5341>> LOOT_CONDITION_TYPE = create("loot_condition_type");

	static {
		// Registers only these few types, unlike Minecraft's Registries, which also hold many
		// other vanilla level-based value, value effect and loot condition types.
		class_2378.method_10230(field_51833, id("linear"), class_9704.class_9709.CODEC);
		class_2378.method_10230(ENCHANTMENT_VALUE_EFFECT_TYPE, id("add"), class_9711.CODEC);
		class_2378.method_10230(LOOT_CONDITION_TYPE, id("random_chance"), class_219.CODEC);
		class_2378.method_10230(LOOT_CONDITION_TYPE, id("match_tool"), class_223.CODEC);
		try {
			MethodHandles.lookup().ensureInitialized(class_1802.class);
		} catch (IllegalAccessException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static class_2960 id(String path) {
		return class_2960.method_60655("minecraft", path);
	}

	private static <T> class_2378<T> create(String path) {
		return new class_2378<>(class_5321.ofRegistry(id(path)));
	}
}
