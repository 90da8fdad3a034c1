package net.minecraft;

import java.util.Random;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for Minecraft's RandomChanceLootCondition: holds when a random float is below the chance. */
public record class_219(float chance) implements class_5341 {
	/**
	 * Minecraft reads chance as a number provider; this takes only a plain float.
	 */
	public static final MapCodec<class_219> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			Codec.FLOAT.fieldOf("chance").forGetter(class_219::chance)
	).apply(instance, class_219::new));

	public static class_5341.class_210 method_932(float chance) {
		return () -> new class_219(chance);
	}

	@Override
	public boolean test(Random random, class_1799 tool) {
		return random.nextFloat() < chance;
	}

	@Override
	public MapCodec<class_219> codec() {
		return CODEC;
	}
}
