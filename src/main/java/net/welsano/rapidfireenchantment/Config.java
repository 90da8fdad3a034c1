/*
 * Holds the mod's tunable values. A ForgeConfigSpec defines four ranged entries, and on each
 * config event onLoad copies them into public static fields that the enchantment and crossbow code
 * read directly. Until that event fires, readers see the static field initializers.
 */
package net.welsano.rapidfireenchantment;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "rapidfireenchantment", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    public static int MAX_LEVEL = 1;
    public static float SPEED_DECREASE_PER_LEVEL = 0.8f;
    public static float PULL_TIME_INCREASE_PER_LEVEL = 3f;
    public static int MAGAZINE_INCREASE_PER_LEVEL = 10;


    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    private static final ForgeConfigSpec.IntValue MAXLEVEL = BUILDER.comment("Max enchantment level").comment("(default = 1)").defineInRange("MAX_LEVEL", 1, 1, Integer.MAX_VALUE);
    /**
     * Bounded to 0.0–1.0, so the factor never raises speed. At level 2 the default gives 0.85 ×
     * 0.85 = 0.7225 of the base speed.
     */
    private static final ForgeConfigSpec.DoubleValue SPEEDDECREASEPERLEVEL = BUILDER.comment("Speed decrease per level").comment("works according to the formula: speed = default speed * (SPEED_DECREASE_PER_LEVEL ^ enchantment level)").comment("(default = 0.85)").defineInRange("SPEED_DECREASE_PER_LEVEL", 0.85, 0.0, 1.0);
    /**
     * The lower bound of 1 keeps the factor from shortening the pull. At level 2 the default 3.0
     * gives 9 times the base pull time.
     */
    private static final ForgeConfigSpec.DoubleValue PULLTIMEINCREASEPERLEVEL = BUILDER.comment("Pull time increase per level").comment("works according to the formula: pull time = default pull time * (PULL_TIME_INCREASE_PER_LEVEL ^ enchantment level)").comment("(default = 3.0)").defineInRange("PULL_TIME_INCREASE_PER_LEVEL", 3f, 1f, Float.MAX_VALUE);
    private static final ForgeConfigSpec.IntValue MAGAZINEINCREASEPERLEVEL = BUILDER.comment("Magazine increase per enchantment level").comment("(default = 10)").defineInRange("MAGAZINE_INCREASE_PER_LEVEL", 10, 1, Integer.MAX_VALUE);

    static final ForgeConfigSpec SPEC = BUILDER.build();

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
        MAX_LEVEL = MAXLEVEL.get();
        // The spec stores doubles, so these values are narrowed to float for the static fields.
        SPEED_DECREASE_PER_LEVEL = SPEEDDECREASEPERLEVEL.get().floatValue();
        PULL_TIME_INCREASE_PER_LEVEL = PULLTIMEINCREASEPERLEVEL.get().floatValue();
        MAGAZINE_INCREASE_PER_LEVEL = MAGAZINEINCREASEPERLEVEL.get();
    }
}
