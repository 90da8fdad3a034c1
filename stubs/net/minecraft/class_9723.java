package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's EnchantmentValueEffect: changes a value at a level, written with its type. */
public interface class_9723 {
	Codec<class_9723> CODEC = class_7923.ENCHANTMENT_VALUE_EFFECT_TYPE.getCodec().dispatch("type", class_9723::codec, codec -> codec);

	float apply(int level, float inputValue);

	MapCodec<? extends class_9723> codec();
}
