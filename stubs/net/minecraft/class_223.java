package net.minecraft;

import java.util.Random;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for Minecraft's MatchToolLootCondition: holds when the tool meets the item predicate. */
public record class_223(class_2073 predicate) implements class_5341 {
	/**
	 * Predicate required here; in Minecraft it is optional, and absent matches any tool.
	 */
	public static final MapCodec<class_223> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
			class_2073.CODEC.fieldOf("predicate").forGetter(class_223::predicate)
	).apply(instance, class_223::new));

	public static class_5341.class_210 method_945(class_2073.class_2074 predicate) {
		return () -> new class_223(predicate.build());
	}

	@Override
	public boolean test(Random random, class_1799 tool) {
		return tool != null && predicate.items().contains(tool.method_7909());
	}

	@Override
	public MapCodec<class_223> codec() {
		return CODEC;
	}
}
