/*
 * Registers one enchantment, rapid fire, through a deferred register under the mod's namespace,
 * limited to crossbows in the main hand.
 */
package net.welsano.rapidfireenchantment.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create( ForgeRegistries.ENCHANTMENTS, "rapidfireenchantment");

    /**
     * The supplier builds the enchantment only when the register is processed, so callers of get()
     * must run after registration.
     */
    public static final RegistryObject<Enchantment> RAPID_FIRE = ENCHANTMENTS.register("rapid_fire", () -> new RapidFireEnchantment(Enchantment.Rarity.VERY_RARE,
            EnchantmentCategory.CROSSBOW, EquipmentSlot.MAINHAND));
}
