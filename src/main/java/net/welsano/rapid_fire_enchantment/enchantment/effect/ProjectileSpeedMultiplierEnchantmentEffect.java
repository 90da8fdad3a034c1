/*
 * Enchantment effect that scales the user entity's velocity by a level-dependent factor. The
 * factor comes from the serialized level-based value, which is read through CODEC under the field
 * multiplier. The change itself runs later, as a task on the world's server.
 */
package net.welsano.rapid_fire_enchantment.enchantment.effect;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record ProjectileSpeedMultiplierEnchantmentEffect(class_9704 multiplier) implements class_9721 {

    public static final MapCodec<ProjectileSpeedMultiplierEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
        return instance.group(
                class_9704.field_51690.fieldOf("multiplier").forGetter(ProjectileSpeedMultiplierEnchantmentEffect::multiplier)
        ).apply(instance, ProjectileSpeedMultiplierEnchantmentEffect::new);
    });

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        // Evaluated now, so the deferred task captures a plain number rather than the level. With
        // ExponentialLevelBasedValue(1, 1) this number is 1 at any level.
        float value = this.multiplier.method_60188(level);

        // Scale the velocity on the next server task so it applies after the projectile has been launched.
        world.method_8503().execute(() -> {
            // Velocity is read inside the task, so the value scaled is the one present when the
            // task runs, not the one present when the effect fired.
            class_243 velocity = user.method_18798();
            user.method_18799(velocity.method_1021(value));
            user.field_6037 = true;
        });
    }

    @Override
    public MapCodec<ProjectileSpeedMultiplierEnchantmentEffect> method_60219() {
        return CODEC;
    }
}
