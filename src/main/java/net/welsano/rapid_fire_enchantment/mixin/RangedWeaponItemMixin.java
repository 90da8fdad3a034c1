/*
 * Replaces method_57391 on server worlds and leaves client worlds to the original method, because
 * nothing is returned there. The count comes from class_1890.method_60129 with a base of 1. When
 * method_56992 holds or multishot is set, the stack returned is built by method_46651 and tagged
 * with class_9334.field_49642. Otherwise it comes from method_7971, and a player receives an
 * inventory call on the source stack when method_7960 reports it.
 */
package net.welsano.rapid_fire_enchantment.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1890;
import net.minecraft.class_3218;
import net.minecraft.class_3902;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1811.class)
public class RangedWeaponItemMixin {
    @Inject(method = "method_57391", at = @At("HEAD"), cancellable = true)
    private static void getProjectile(class_1799 stack, class_1799 projectileStack, class_1309 shooter, boolean multishot, CallbackInfoReturnable<class_1799> cir) {
        if (shooter.method_37908() instanceof class_3218 serverWorld) {
            int ammoUse = class_1890.method_60129(serverWorld, stack, projectileStack, 1);

            if (shooter.method_56992() || multishot) {
                class_1799 itemStack = projectileStack.method_46651(ammoUse);
                itemStack.method_57379(class_9334.field_49642, class_3902.field_17274);
                // Setting a return value on this cancellable injection ends the method here, so
                // the original body is skipped.
                cir.setReturnValue(itemStack);
            } else {
                class_1799 itemStack = projectileStack.method_7971(ammoUse);
                if (projectileStack.method_7960() && shooter instanceof class_1657 playerEntity) {
                    playerEntity.method_31548().method_7378(projectileStack);
                }
                // Same early return as the other branch. Both paths on a server world return the
                // stack built here and never reach the original logic.
                cir.setReturnValue(itemStack);
            }
        }
    }
}
