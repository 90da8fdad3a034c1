/*
 * Sets up the mod. Loading this class first registers the exponential level-based value codec
 * through the static field, before onInitialize can run. onInitialize then loads the component
 * class, loads the effect class and modifies loot tables, in that order.
 */
package net.welsano.rapid_fire_enchantment;

import com.mojang.serialization.MapCodec;

import net.welsano.rapid_fire_enchantment.component.ModComponents;
import net.welsano.rapid_fire_enchantment.enchantment.ExponentialLevelBasedValue;
import net.welsano.rapid_fire_enchantment.enchantment.effect.ModEnchantmentEffects;
import net.welsano.rapid_fire_enchantment.util.VanillaLootTablesModifier;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9704;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RapidFireEnchantmentInitializer implements ModInitializer {
	public static final String MOD_ID = "rapid_fire_enchantment";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	
	public static MapCodec<ExponentialLevelBasedValue> EXPONENTIAL_LEVEL_BASED_VALUE = register("exponential", ExponentialLevelBasedValue.CODEC);
	
	@Override
	public void onInitialize() {
		ModComponents.initialize();
		// registerModEnchantmentEffects only logs, but calling it loads that class, so its static
		// codec registration runs.
		ModEnchantmentEffects.registerModEnchantmentEffects();
		VanillaLootTablesModifier.modifyLootTables();
	}
	
	/**
	 * The generic bound admits only codecs for class_9704 subtypes, and the id becomes MOD_ID:id
	 * in the registry given by class_7923.field_51833.
	 */
	private static <T extends class_9704> MapCodec<T> register(String id, MapCodec<T> codec) {
        return class_2378.method_10230(class_7923.field_51833, class_2960.method_60655(MOD_ID, id), codec);
    }
}
