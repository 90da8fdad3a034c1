package net.minecraft;

import java.util.Random;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's LootCondition: a test on a roll's random source and tool, written with its type under "condition". */
public interface class_5341 {
	Codec<class_5341> CODEC = class_7923.LOOT_CONDITION_TYPE.getCodec().dispatch("condition", class_5341::codec, codec -> codec);

	boolean test(Random random, class_1799 tool);

	MapCodec<? extends class_5341> codec();

	/** Stand-in for LootCondition.Builder. */
	@FunctionalInterface
	interface class_210 {
		class_5341 build();
	}
}
