package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for Minecraft's AddEnchantmentEffect: adds a level-based value. */
public record class_9711(class_9704 value) implements class_9723 {
	public static final MapCodec<class_9711> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			class_9704.field_51690.fieldOf("value").forGetter(class_9711::value)
	).apply(instance, class_9711::new));

	@Override
	public float apply(int level, float inputValue) {
		return inputValue + value.method_60188(level);
	}

	@Override
	public MapCodec<class_9711> codec() {
		return CODEC;
	}
}
