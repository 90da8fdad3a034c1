/*
 * A level-based value that computes multiplier × base^level as a float. CODEC requires the float
 * fields base and multiplier, and the initializer registers that codec under the id exponential.
 */
package net.welsano.rapid_fire_enchantment.enchantment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_9704;

public record ExponentialLevelBasedValue(float base, float multiplier) implements class_9704 {

    public static final MapCodec<ExponentialLevelBasedValue> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
        return instance.group(
                Codec.FLOAT.fieldOf("base").forGetter(ExponentialLevelBasedValue::base),
                Codec.FLOAT.fieldOf("multiplier").forGetter(ExponentialLevelBasedValue::multiplier)
        ).apply(instance, ExponentialLevelBasedValue::new);
    });

    @Override
    public float method_60188(int level) {
        // Computed in double, then narrowed to float. With base 5, multiplier 1 and level 2 the
        // result is 25. Level 0 always yields multiplier, and base 1 yields multiplier at every
        // level.
        return (float) (multiplier * Math.pow(base, level));
    }

    @Override
    public MapCodec<ExponentialLevelBasedValue> method_60185() {
        return CODEC;
    }
}
