/*
 * Holds one integer item data component with id crossbow_magazine, encoded with Codec.INT. It is
 * registered by the static initializer, which runs when the initializer's call to initialize()
 * first loads the class.
 */
package net.welsano.rapid_fire_enchantment.component;

import com.mojang.serialization.Codec;

import net.welsano.rapid_fire_enchantment.RapidFireEnchantmentInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModComponents {
    // Called to load this class so the static registration below runs.
    public static void initialize() {

    }
    /**
     * Declared after initialize() but still assigned during class loading, so it is set before
     * initialize() returns.
     */
    public static final class_9331<Integer> CROSSBOW_MAGAZINE = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(RapidFireEnchantmentInitializer.MOD_ID, "crossbow_magazine"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57880()
    );
}
