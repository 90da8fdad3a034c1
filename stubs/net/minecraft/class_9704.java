package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for Minecraft's EnchantmentLevelBasedValue: a value from an enchantment's level, written with its type. */
public interface class_9704 {
	/**
	 * Only the linear type is registered here; Minecraft also has clamped, fraction,
	 * levels-squared and lookup types.
	 */
	Codec<class_9704> field_51690 = class_7923.field_51833.getCodec().dispatch("type", class_9704::method_60185, codec -> codec);

	float method_60188(int level);

	MapCodec<? extends class_9704> method_60185();

	static class_9709 method_60187(float base, float perLevelAboveFirst) {
		return new class_9709(base, perLevelAboveFirst);
	}

	/** base + perLevelAboveFirst x (level - 1). */
	record class_9709(float base, float perLevelAboveFirst) implements class_9704 {
		public static final MapCodec<class_9709> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
				Codec.FLOAT.fieldOf("base").forGetter(class_9709::base),
				Codec.FLOAT.fieldOf("per_level_above_first").forGetter(class_9709::perLevelAboveFirst)
		).apply(instance, class_9709::new));

		@Override
		public float method_60188(int level) {
			return base + perLevelAboveFirst * (level - 1);
		}

		@Override
		public MapCodec<class_9709> method_60185() {
			return CODEC;
		}
	}
}
