/*
 * Registers one RapidFireEnchantment when the class is initialised, under the id
 * rapid_fire_enchantment:rapid_fire, and keeps the object returned by registration in RAPID_FIRE.
 */
package net.welsano.rapid_fire_enchantment.enchantment;

import net.welsano.rapid_fire_enchantment.RapidFireEnchantmentInitializer;
import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEnchantments {

    public static class_1887 RAPID_FIRE =
            register("rapid_fire",
                    new RapidFireEnchantment(class_1887.class_1888.field_9091,
                            class_1886.field_9081, class_1304.field_6173));

    /**
     * This method only logs, but calling it initialises the class, which runs the register call in
     * the RAPID_FIRE initialiser.
     */
    public static void registerModEnchantments(){
        RapidFireEnchantmentInitializer.LOGGER.info("Registering enchantments");
    }

    private static class_1887 register(String name, class_1887 enchantment){
        return class_2378.method_10230(class_7923.field_41176, new class_2960("rapid_fire_enchantment", name),
                enchantment);
    }
}
