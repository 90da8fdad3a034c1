package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's EnchantmentEffectComponentTypes: the types an enchantment's effects are keyed by. */
public class class_9701 {
	/**
	 * Only three of Minecraft's enchantment effect component types are registered here; the
	 * others, such as damage, do not exist in this stub.
	 */
	public static final class_9331<class_9723> field_51677 = register("crossbow_charge_time", class_9723.CODEC);
	public static final class_9331<List<class_9698<class_9723>>> field_51672 = register("ammo_use", class_9698.createCodec(class_9723.CODEC).listOf());
	public static final class_9331<List<class_9698<class_9721>>> field_51674 = register("projectile_spawned", class_9698.createCodec(class_9721.CODEC).listOf());

	/** An enchantment's effects, keyed by their type's id. */
	@SuppressWarnings("unchecked")
	public static final Codec<Map<class_9331<?>, Object>> COMPONENT_MAP_CODEC = Codec.of(effects -> {
		JsonObject json = new JsonObject();
		effects.forEach((type, effect) -> json.add(class_7923.ENCHANTMENT_EFFECT_COMPONENT_TYPE.getId(type).toString(), ((Codec<Object>) type.codec()).encode(effect)));
		return json;
	}, json -> {
		Map<class_9331<?>, Object> effects = new LinkedHashMap<>();
		json.getAsJsonObject().entrySet().forEach(entry -> {
			class_9331<?> type = class_7923.ENCHANTMENT_EFFECT_COMPONENT_TYPE.get(class_2960.parse(entry.getKey()));
			effects.put(type, type.codec().decode(entry.getValue()));
		});
		return effects;
	});

	private static <T> class_9331<T> register(String id, Codec<T> codec) {
		return class_2378.method_10230(class_7923.ENCHANTMENT_EFFECT_COMPONENT_TYPE, class_2960.method_60655("minecraft", id),
				class_9331.<T>method_57873().method_57881(codec).method_57880());
	}
}
