/*
 * Gives crossbows a magazine, a per-stack integer counting the extra shots left after a load.
 * loadProjectiles sets it from the loaded stack's count after the load method returns. shootAll
 * replaces the shooting method: while the count is positive it fires the charged projectiles
 * without clearing them and decrements the count. At zero it clears them and fires once more.
 * appendTooltip shows a positive count, and the helpers read and write
 * ModComponents.CROSSBOW_MAGAZINE, with 0 when it is absent.
 */
package net.welsano.rapid_fire_enchantment.mixin;

import java.util.List;

import net.welsano.rapid_fire_enchantment.component.ModComponents;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_9278;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(class_1764.class)
public abstract class CrossbowItemMixin {

    /**
     * Runs at the start of method_7777 and always cancels it, so the original body never runs. On
     * a non-server world nothing is fired at all.
     */
    @Inject(method = "method_7777", at = @At("HEAD"), cancellable = true)
    public void shootAll(class_1937 world, class_1309 shooter, class_1268 hand, class_1799 stack, float speed, float divergence, class_1309 target, CallbackInfo ci) {
        // A missing component reads as 0, so a crossbow never loaded through this mixin takes the
        // else branch.
        int magazine = getProjectilesInMagazine(stack);

        if (world instanceof class_3218 serverWorld) {
            class_9278 chargedProjectilesComponent = stack.method_57824(class_9334.field_49649);

            // While the magazine holds shots, fire without clearing the charged projectiles.
            if (magazine > 0) {
                // An absent or empty charged component turns the shot into a no-op and leaves the
                // count unchanged.
                if (chargedProjectilesComponent != null && !chargedProjectilesComponent.method_57442()) {
                    ((RangedWeaponItemInvoker) this).invokeShootAll(
                            serverWorld,
                            shooter,
                            hand,
                            stack,
                            chargedProjectilesComponent.method_57437(),
                            speed,
                            divergence,
                            shooter instanceof class_1657,
                            target
                    );
                    // Example: a load whose first stack has count 4 sets 3. Shots take it from 3
                    // to 2, 2 to 1 and 1 to 0, and the next shot takes the else branch, so the
                    // load gives four shots in all.
                    setProjectilesInMagazine(stack, magazine - 1);

                    // Only server-side players get these two follow-up calls, which run after
                    // firing and after the new count is stored.
                    if (shooter instanceof class_3222 serverPlayerEntity) {
                        class_174.field_1196.method_9115(serverPlayerEntity, stack);
                        serverPlayerEntity.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
                    }
                }
            } else {
                // Cleared before firing. The shot still uses the projectiles in
                // chargedProjectilesComponent, because that local was read before the clear.
                stack.method_57379(class_9334.field_49649, class_9278.field_49298);

                assert chargedProjectilesComponent != null;
                ((RangedWeaponItemInvoker) this).invokeShootAll(
                        serverWorld,
                        shooter, hand, stack,
                        chargedProjectilesComponent.method_57437(),
                        speed,
                        divergence,
                        shooter instanceof class_1657, target
                );

                if (shooter instanceof class_3222 serverPlayerEntity) {
                    class_174.field_1196.method_9115(serverPlayerEntity, stack);
                    serverPlayerEntity.method_7259(class_3468.field_15372.method_14956(stack.method_7909()));
                }
            }
        }
        ci.cancel();
    }

    /**
     * Runs when method_7767 returns, with the local list captured. Under CAPTURE_FAILSOFT a
     * local-variable mismatch skips this injection instead of failing.
     */
    @Inject(method = "method_7767", at = @At("RETURN"), locals = LocalCapture.CAPTURE_FAILSOFT)
    private static void loadProjectiles(class_1309 shooter, class_1799 crossbow, CallbackInfoReturnable<Boolean> cir, List<class_1799> list) {
        // Stack count minus one, because the shot from this load is the first one; a count of 1
        // gives 0 shots left. A failed load has an empty list and sets nothing.
        if (!list.isEmpty()) {
            setProjectilesInMagazine(crossbow, list.getFirst().method_7947() - 1);
        }
    }

    /**
     * Injected at the head, so the magazine line is added before any lines that method_7851 itself
     * appends.
     */
    @Inject(
            method = "method_7851",
            at = @At("HEAD")
    )
    private void appendTooltip(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type, CallbackInfo ci) {
        int magazine = getProjectilesInMagazine(stack);

        // A zero or absent count shows nothing; a count of 2 adds the line "Magazine: 2".
        if (magazine > 0) {
            tooltip.add(class_2561.method_43470("Magazine: " + magazine).method_27692(class_124.field_1068));
        }
    }

    @Unique
    private static int getProjectilesInMagazine(class_1799 crossbow) {
        return crossbow.method_57825(ModComponents.CROSSBOW_MAGAZINE, 0);
    }

    @Unique
    private static void setProjectilesInMagazine(class_1799 crossbow, int amount) {
        // Stores the value even when it is 0, so a crossbow that has used up its magazine keeps a
        // component holding 0.
        crossbow.method_57379(ModComponents.CROSSBOW_MAGAZINE, amount);
    }
}
