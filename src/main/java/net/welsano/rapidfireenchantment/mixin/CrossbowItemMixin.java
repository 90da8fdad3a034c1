/*
 * Patches CrossbowItem so an enchanted crossbow keeps a magazine count in its stack tag. After
 * releaseUsing, the count is filled from matching projectiles the player holds, or set to full
 * size in the branch that takes none. Each intercepted clearChargedProjectiles call then lowers
 * the count by one instead of clearing. While the count is positive, use skips its original logic
 * and calls m_40887_ directly. Charge duration and shooting power are scaled by powers of the
 * config factors.
 */
package net.welsano.rapidfireenchantment.mixin;

import java.util.List;

import net.welsano.rapidfireenchantment.Config;
import net.welsano.rapidfireenchantment.enchantment.ModEnchantments;
import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(CrossbowItem.class)
public abstract class CrossbowItemMixin {
    /**
     * The body never runs, because Mixin binds this to CrossbowItem's own m_40945_, whose result
     * use passes on as the power argument.
     */
    @Shadow
    private static float m_40945_(ItemStack stack) {
        throw new AssertionError("");
    }

    @Unique
    private static final String MAGAZINE_KEY = "Magazine";

    @Unique
    private static void setProjectilesInMagazine(ItemStack crossbow, int amount) {
        CompoundTag nbtCompound = crossbow.m_41784_();
        nbtCompound.m_128405_(MAGAZINE_KEY, amount);
    }

    @Unique
    private static int getProjectilesInMagazine(ItemStack crossbow) {
        CompoundTag nbtCompound = crossbow.m_41784_();
        return nbtCompound.m_128451_(MAGAZINE_KEY);
    }

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    public void use(Level world, Player user, InteractionHand hand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        ItemStack crossbow = user.m_21120_(hand);

        // A positive count bypasses the original use: setting the return value on this cancellable
        // HEAD callback ends the call with m_19098_ of the stack.
        if (getProjectilesInMagazine(crossbow) > 0) {
            CrossbowItem.m_40887_(world, user, hand, crossbow, m_40945_(crossbow), 1.0F);
            cir.setReturnValue(InteractionResultHolder.m_19098_(crossbow));
        }
    }

    @Inject(method = "releaseUsing", at = @At("TAIL"))
    private void onStoppedUsing(ItemStack stack, Level world, LivingEntity user, int timeLeft, CallbackInfo ci) {
        // Zero when the stack lacks the enchantment, which makes the whole hook do nothing.
        int magazineSize = getMagazineSize(stack);

        if (magazineSize > 0 && user instanceof Player) {
            if (!CrossbowItem.m_40932_(stack)) return;

            boolean isCreative = ((Player) user).m_150110_().f_35937_;

            if (!isCreative) {
                // The first charged projectile is compared with what m_6298_ returns, so only an
                // identical item and tag fills the magazine.
                ItemStack loadedProjectile = getProjectiles(stack).get(0);
                ItemStack projectile = user.m_6298_(stack);
                if (sameItemStack(loadedProjectile, projectile)) {
                    // The count of the stack returned by m_41620_ for magazineSize becomes the
                    // magazine count.
                    ItemStack splitted = projectile.m_41620_(magazineSize);
                    setProjectilesInMagazine(stack, splitted.m_41613_());
                }
            } else {
                setProjectilesInMagazine(stack, magazineSize);
            }
        }
    }

    @Unique
    private static boolean sameItemStack(ItemStack a, ItemStack b) {
        if (!a.m_150930_(b.m_41720_())) {
            return false;
        }

        CompoundTag nbtA = a.m_41783_();
        CompoundTag nbtB = b.m_41783_();

        if (nbtA == null && nbtB == null) {
            return true;
        } else if (nbtA != null && nbtB != null) {
            return nbtA.equals(nbtB);
        }

        return false;
    }

    /**
     * The body never runs, because Mixin generates a call to CrossbowItem's getChargedProjectiles.
     */
    @Invoker("getChargedProjectiles")
    private static List<ItemStack> getProjectiles(ItemStack crossbow) {
        throw new AssertionError("");
    }

    @Unique
    private static int getMagazineSize(ItemStack stack) {
        // Example: level 2 with the default of 10 per level gives a magazine of 20, and level 0
        // gives 0.
        return getEnchantmentLevel(stack) * Config.MAGAZINE_INCREASE_PER_LEVEL;
    }

    @Unique
    private static int getEnchantmentLevel(ItemStack stack) {
        return EnchantmentHelper.getTagEnchantmentLevel(ModEnchantments.RAPID_FIRE.get(), stack);
    }

    @Inject(method = "clearChargedProjectiles", at = @At("HEAD"), cancellable = true)
    private static void clearProjectiles(ItemStack crossbow, CallbackInfo ci) {
        // Each intercepted clear spends one shot, calls m_40884_ with true and cancels, so the
        // original clear runs only once the count reaches 0. A count of 3 allows three intercepted
        // clears.
        if (getProjectilesInMagazine(crossbow) > 0) {
            setProjectilesInMagazine(crossbow, getProjectilesInMagazine(crossbow) - 1);
            CrossbowItem.m_40884_(crossbow, true);
            ci.cancel();
        }
    }

    @Inject(method = "appendHoverText", at = @At("HEAD"))
    private void appendTooltip(ItemStack crossbow, @Nullable Level world, List<Component> tooltip, TooltipFlag context, CallbackInfo ci) {
        // Shown only while the count is positive, for example Magazine: 4/20.
        if (getProjectilesInMagazine(crossbow) > 0)
            tooltip.add(Component.m_237113_("Magazine: " + getProjectilesInMagazine(crossbow) + "/" + getMagazineSize(crossbow)).m_130940_(ChatFormatting.WHITE));
    }

    @Inject(method = "getChargeDuration", at = @At("RETURN"), cancellable = true)
    private static void getPullTime(ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        // A returned duration of 25 at level 2 with factor 3 becomes 25 × 9 = 225. At level 0 the
        // power is 1, so the duration is unchanged, and the int cast drops any fraction.
        cir.setReturnValue((int) (cir.getReturnValue() * ((float) Math.pow(Config.PULL_TIME_INCREASE_PER_LEVEL, getEnchantmentLevel(stack)))));
    }

    @Inject(method = "getShootingPower", at = @At("RETURN"), cancellable = true)
    private static void getSpeed(ItemStack stack, CallbackInfoReturnable<Float> cir) {
        // A factor of 0 is skipped so the power is not zeroed. At level 2 a factor of 0.85 turns
        // 3.15 into about 2.28.
        if (Config.SPEED_DECREASE_PER_LEVEL > 0) {
            cir.setReturnValue(cir.getReturnValue() * ((float) Math.pow(Config.SPEED_DECREASE_PER_LEVEL, getEnchantmentLevel(stack))));
        }
    }
}
