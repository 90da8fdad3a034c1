/*
 * Registers five Fabric loot-table modification listeners, each of which appends one extra pool to
 * a single loot table whose key matches a class_39 constant. Every listener resolves the
 * RAPID_FIRE entry through the registries it is given. It then builds a one-roll pool gated by a
 * random chance (50% for the first table, 15% for the rest) holding a class_1802.field_8529 entry
 * modified by a class_4954 function with that entry, and adds the pool to the table. The listeners
 * only add pools and never remove existing ones, so the original loot of each table is kept.
 */
package net.welsano.rapid_fire_enchantment.util;

import net.welsano.rapid_fire_enchantment.datagen.EnchantmentGenerator;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_109;
import net.minecraft.class_1802;
import net.minecraft.class_219;
import net.minecraft.class_39;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class VanillaLootTablesModifier {



    /**
     * Call this once during initialization, before loot tables load: each call registers five more
     * listeners, so a second call would append every pool twice.
     */
    public static void modifyLootTables(){
        // Fabric invokes this listener for every loot table as it loads, so the key check below is
        // what limits the change to one table.
        LootTableEvents.MODIFY.register(((key, tableBuilder, source, registries) -> {
            // The registry lookup runs for every loaded table, before the key is compared, because
            // it sits outside the if.
            var impl = registries.method_46762(EnchantmentGenerator.RAPID_FIRE.method_58273());
            if (class_39.field_16593.equals(key)) {
                // One roll with a 0.5 chance means the extra item appears in about half of the
                // generated loot, on top of whatever the table's own pools produce.
                var poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1)) //roll only once
                        .method_356(class_219.method_932(0.5f)) //set chance to 50%
                        .method_351(class_77.method_411(class_1802.field_8529)
                                .method_438(new class_109.class_4954()
                                        .method_25992(impl.method_46747(EnchantmentGenerator.RAPID_FIRE))));
                // method_355 finishes the pool builder, and pool appends the result as a separate
                // pool, so its roll is independent of the table's existing pools.
                tableBuilder.pool(poolBuilder.method_355());
            }
        }));


        // Same construction as the first listener, but for class_39.field_24047 and with a lower
        // chance.
        LootTableEvents.MODIFY.register(((key, tableBuilder, source, registries) -> {
            var impl = registries.method_46762(EnchantmentGenerator.RAPID_FIRE.method_58273());
            if (class_39.field_24047.equals(key)) {
                var poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.15f)) //set chance to 15%
                        .method_351(class_77.method_411(class_1802.field_8529)
                                .method_438(new class_109.class_4954()
                                        .method_25992(impl.method_46747(EnchantmentGenerator.RAPID_FIRE))));
                tableBuilder.pool(poolBuilder.method_355());
            }
        }));

        // Identical to the listener above apart from the matched key, field_24048.
        LootTableEvents.MODIFY.register(((key, tableBuilder, source, registries) -> {
            var impl = registries.method_46762(EnchantmentGenerator.RAPID_FIRE.method_58273());
            if (class_39.field_24048.equals(key)) {
                var poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.15f)) //set chance to 15%
                        .method_351(class_77.method_411(class_1802.field_8529)
                                .method_438(new class_109.class_4954()
                                        .method_25992(impl.method_46747(EnchantmentGenerator.RAPID_FIRE))));
                tableBuilder.pool(poolBuilder.method_355());
            }
        }));


        // Identical again, matching field_24049 with the same 15% chance.
        LootTableEvents.MODIFY.register(((key, tableBuilder, source, registries) -> {
            var impl = registries.method_46762(EnchantmentGenerator.RAPID_FIRE.method_58273());
            if (class_39.field_24049.equals(key)) {
                var poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.15f)) //set chance to 15%
                        .method_351(class_77.method_411(class_1802.field_8529)
                                .method_438(new class_109.class_4954()
                                        .method_25992(impl.method_46747(EnchantmentGenerator.RAPID_FIRE))));
                tableBuilder.pool(poolBuilder.method_355());
            }
        }));
        // Last listener, matching field_24046. The four 15% listeners differ only in their key, so
        // a change to the pool must be repeated in each of them.
        LootTableEvents.MODIFY.register(((key, tableBuilder, source, registries) -> {
            var impl = registries.method_46762(EnchantmentGenerator.RAPID_FIRE.method_58273());
            if (class_39.field_24046.equals(key)) {
                var poolBuilder = class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_356(class_219.method_932(0.15f)) //set chance to 15%
                        .method_351(class_77.method_411(class_1802.field_8529)
                                .method_438(new class_109.class_4954()
                                        .method_25992(impl.method_46747(EnchantmentGenerator.RAPID_FIRE))));
                tableBuilder.pool(poolBuilder.method_355());
            }
        }));

    }
}
