/*
 * Generates the rapid_fire enchantment as a dynamic registry entry. configure builds the
 * definition from an item-tag lookup and fixed numbers, attaches three effects, and passes it to
 * register. register builds it with the key's own id and adds it to the entries. method_10321
 * returns a fixed label for this provider.
 */
package net.welsano.rapid_fire_enchantment.datagen;

import java.util.concurrent.CompletableFuture;

import net.welsano.rapid_fire_enchantment.RapidFireEnchantmentInitializer;
import net.welsano.rapid_fire_enchantment.enchantment.ExponentialLevelBasedValue;
import net.welsano.rapid_fire_enchantment.enchantment.effect.ProjectileSpeedMultiplierEnchantmentEffect;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1935;
import net.minecraft.class_2073;
import net.minecraft.class_223;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;
import net.minecraft.class_9704;
import net.minecraft.class_9711;

public class EnchantmentGenerator extends FabricDynamicRegistryProvider {
    /**
     * Key in the registry given by class_7924.field_41265, with id rapid_fire in the mod
     * namespace. configure uses it both as the entry key and, through register, as the id handed
     * to the builder.
     */
    public static final class_5321<class_1887> RAPID_FIRE = of("rapid_fire");

    private static class_5321<class_1887> of(String path) {
        class_2960 id = class_2960.method_60655(RapidFireEnchantmentInitializer.MOD_ID, path);
                return class_5321.method_29179(class_7924.field_41265, id);
    }

    public EnchantmentGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // The numbers are passed by position to method_58442, and the item set comes from the tag
        // class_3489.field_48313 looked up in the registries. The first effect uses
        // ExponentialLevelBasedValue(5, 1), which gives 1 × 5^level, so 5 at level 1 and 25 at
        // level 2. The second effect applies only when the item predicate matches one of the four
        // listed items. The speed effect uses ExponentialLevelBasedValue(1, 1), which is 1 at
        // every level.
        register(entries, RAPID_FIRE, class_1887.method_60030(
                class_1887.method_58442(
                        registries.method_46762(class_7924.field_41197).method_46735(class_3489.field_48313),
                        1,
                        1,
                        class_1887.method_58441(1, 10),
                        class_1887.method_58441(1, 15),
                        5,
                        new class_9274[] {class_9274.field_49217}
                )
        )
                .method_60070(class_9701.field_51677,
                        new class_9711(new ExponentialLevelBasedValue(5, 1)))
                .method_60067(class_9701.field_51672,
                        new class_9711(class_9704.method_60187(7, 7)),
                        class_223.method_945(class_2073.class_2074.method_8973().method_8977(
                                new class_1935[] {class_1802.field_8107, class_1802.field_8639, class_1802.field_8236, class_1802.field_8087}
                    )))
                .method_60066(class_9701.field_51674,
                        new ProjectileSpeedMultiplierEnchantmentEffect(new ExponentialLevelBasedValue(1, 1))));
    }
    private void register(
            Entries entries, class_5321<class_1887> key, class_1887.class_9700 builder, ResourceCondition... resourceConditions
    ) {
        // The built entry gets the key's own identifier, so key and entry cannot disagree.
        // resourceConditions is empty for the single call in configure.
        entries.add(key, builder.method_60060(key.method_29177()), resourceConditions);
    }
    @Override
    public String method_10321() {
        return "RapidFireEnchantmentGenerator";
    }
}
