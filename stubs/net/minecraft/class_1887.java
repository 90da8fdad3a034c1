package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for Minecraft's Enchantment (1.21, data-driven); CODEC reads and writes its JSON. */
public record class_1887(class_2561 description, class_9427 definition, Map<class_9331<?>, Object> effects) {
	private static final MapCodec<class_2561> DESCRIPTION = class_2561.CODEC.fieldOf("description");
	private static final MapCodec<Map<class_9331<?>, Object>> EFFECTS = class_9701.COMPONENT_MAP_CODEC.fieldOf("effects");
	/**
	 * Effects are required and exclusive_set is absent here, unlike Minecraft, where both are
	 * optional fields.
	 */
	public static final Codec<class_1887> CODEC = MapCodec.<class_1887>of((enchantment, json) -> {
		DESCRIPTION.encode(enchantment.description, json);
		class_9427.MAP_CODEC.encode(enchantment.definition, json);
		EFFECTS.encode(enchantment.effects, json);
	}, json -> new class_1887(DESCRIPTION.decode(json), class_9427.MAP_CODEC.decode(json), EFFECTS.decode(json))).codec();

	public static class_9426 method_58441(int base, int perLevelAboveFirst) {
		return new class_9426(base, perLevelAboveFirst);
	}

	public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost,
										  class_9426 maxCost, int anvilCost, class_9274... slots) {
		return new class_9427(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
	}

	public static class_9700 method_60030(class_9427 definition) {
		return new class_9700(definition);
	}

	/** The effect of one type, or the fallback when the enchantment has none. */
	@SuppressWarnings("unchecked")
	public <T> T effect(class_9331<T> type, T fallback) {
		return (T) effects.getOrDefault(type, fallback);
	}

	public record class_9426(int base, int perLevelAboveFirst) {
		public static final Codec<class_9426> CODEC = RecordCodecBuilder.<class_9426>mapCodec(instance -> instance.group(
				Codec.INT.fieldOf("base").forGetter(class_9426::base),
				Codec.INT.fieldOf("per_level_above_first").forGetter(class_9426::perLevelAboveFirst)
		).apply(instance, class_9426::new)).codec();
	}

	public record class_9427(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost,
							 class_9426 maxCost, int anvilCost, List<class_9274> slots) {
		private static final Codec<class_6885<class_1792>> SUPPORTED_ITEMS = class_6885.codec(class_7924.field_41197);
		private static final Codec<List<class_9274>> SLOTS = class_9274.CODEC.listOf();
		/**
		 * No primary_items field is read or written, and weight, max_level and anvil_cost get no
		 * range check, unlike Minecraft's definition codec, which has an optional primary_items
		 * and rejects out-of-range values.
		 */
		static final MapCodec<class_9427> MAP_CODEC = MapCodec.of((definition, json) -> {
			json.add("supported_items", SUPPORTED_ITEMS.encode(definition.supportedItems));
			json.addProperty("weight", definition.weight);
			json.addProperty("max_level", definition.maxLevel);
			json.add("min_cost", class_9426.CODEC.encode(definition.minCost));
			json.add("max_cost", class_9426.CODEC.encode(definition.maxCost));
			json.addProperty("anvil_cost", definition.anvilCost);
			json.add("slots", SLOTS.encode(definition.slots));
		}, json -> new class_9427(SUPPORTED_ITEMS.decode(json.get("supported_items")), json.get("weight").getAsInt(),
				json.get("max_level").getAsInt(), class_9426.CODEC.decode(json.get("min_cost")), class_9426.CODEC.decode(json.get("max_cost")),
				json.get("anvil_cost").getAsInt(), SLOTS.decode(json.get("slots"))));
	}

	/**
	 * No exclusive set can be given here, unlike Minecraft's Enchantment.Builder.
	 */
	public static final class class_9700 {
		private final class_9427 definition;
		private final Map<class_9331<?>, Object> effects = new LinkedHashMap<>();

		class_9700(class_9427 definition) {
			this.definition = definition;
		}

		public <E> class_9700 method_60070(class_9331<E> type, E effect) {
			effects.put(type, effect);
			return this;
		}

		public <E> class_9700 method_60067(class_9331<List<class_9698<E>>> type, E effect, class_5341.class_210 requirements) {
			return add(type, new class_9698<>(effect, Optional.of(requirements.build())));
		}

		public <E> class_9700 method_60066(class_9331<List<class_9698<E>>> type, E effect) {
			return add(type, new class_9698<>(effect, Optional.empty()));
		}

		@SuppressWarnings("unchecked")
		private <E> class_9700 add(class_9331<List<class_9698<E>>> type, class_9698<E> entry) {
			((List<class_9698<E>>) effects.computeIfAbsent(type, t -> new ArrayList<>())).add(entry);
			return this;
		}

		/** The description is the translation key enchantment.namespace.path. */
		public class_1887 method_60060(class_2960 id) {
			return new class_1887(class_2561.method_43471("enchantment." + id.namespace() + "." + id.path().replace('/', '.')), definition, effects);
		}
	}
}
