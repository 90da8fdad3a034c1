/*
 * Data-generation entry point that creates one pack and adds EnchantmentGenerator to it, so a
 * data-generation run writes that provider's entries into the pack.
 */
package net.welsano.rapid_fire_enchantment.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class DataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

        pack.addProvider(EnchantmentGenerator::new);
    }
}
