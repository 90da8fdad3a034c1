/*
 * Registers the projectile speed effect codec as projectile_speed_multiplier_effect in the
 * registry given by class_7923.field_51834, from a static initializer.
 * registerModEnchantmentEffects only writes a log line, but calling it from the initializer loads
 * this class and so triggers that registration.
 */
package net.welsano.rapid_fire_enchantment.enchantment.effect;

import com.mojang.serialization.MapCodec;

import net.welsano.rapid_fire_enchantment.RapidFireEnchantmentInitializer;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9721;

public class ModEnchantmentEffects {
    public static MapCodec<ProjectileSpeedMultiplierEnchantmentEffect> PROJECTILE_SPEED_EFFECT = register(
            "projectile_speed_multiplier_effect", ProjectileSpeedMultiplierEnchantmentEffect.CODEC
    );
    private static class_5321<class_1887> of(String path) {
        class_2960 id = class_2960.method_60655(RapidFireEnchantmentInitializer.MOD_ID, path);
        return class_5321.method_29179(class_7924.field_41265, id);
    }


    /**
     * The bound restricts this helper to codecs of class_9721 subtypes, and the id is prefixed
     * with MOD_ID.
     */
    private static <T extends class_9721> MapCodec<T> register(String id, MapCodec<T> codec) {
        return class_2378.method_10230(class_7923.field_51834, class_2960.method_60655(RapidFireEnchantmentInitializer.MOD_ID, id), codec);
    }

    public static void registerModEnchantmentEffects() {
        RapidFireEnchantmentInitializer.LOGGER.info("Registering enchantment effects for " + RapidFireEnchantmentInitializer.MOD_ID);
    }
}
