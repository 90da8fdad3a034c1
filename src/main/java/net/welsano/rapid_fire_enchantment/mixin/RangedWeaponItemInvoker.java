/*
 * Mixin accessor that exposes class_1811's method_57393 as invokeShootAll. CrossbowItemMixin casts
 * itself to this interface to fire a chosen projectile list directly, and target may be null.
 */
package net.welsano.rapid_fire_enchantment.mixin;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1811.class)
public interface RangedWeaponItemInvoker {
    @Invoker("method_57393")
    void invokeShootAll(class_3218 world, class_1309 entity, class_1268 hand, class_1799 stack, List<class_1799> projectiles, float speed, float divergence, boolean critical, @Nullable class_1309 target);
}
