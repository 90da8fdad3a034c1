/*
 * A class_1887 subclass whose method_8183 reads ModConfig.MAX_LEVEL on every call, so it reports 0
 * until registerModConfigs has set that field.
 */
package net.welsano.rapid_fire_enchantment.enchantment;

import net.welsano.rapid_fire_enchantment.config.ModConfig;
import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class RapidFireEnchantment extends class_1887 {
    public RapidFireEnchantment(class_1887.class_1888 weight, class_1886 target, class_1304... slotTypes) {
        super(weight, target, slotTypes);
    }

    @Override
    public int method_8183() {
        return ModConfig.MAX_LEVEL;
    }
}
