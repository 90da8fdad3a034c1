/*
 * Crossbow enchantment whose only override returns the configured maximum level.
 */
package net.welsano.rapidfireenchantment.enchantment;

import net.welsano.rapidfireenchantment.Config;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class RapidFireEnchantment extends Enchantment {
    public RapidFireEnchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot... slotTypes) {
        super(rarity, category, slotTypes);
    }

    /**
     * Reads Config.MAX_LEVEL on every call rather than caching it, so a reloaded config takes
     * effect without rebuilding the enchantment.
     */
    @Override
    public int m_6586_() {
        return Config.MAX_LEVEL;
    }
}
