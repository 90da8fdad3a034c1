package net.minecraft.server;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2378;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Stand-in for the dedicated server's start: runs the "main" entry points, starts the server and
 * reports; with -Dfabric-api.datagen it runs the "fabric-datagen" entry points instead.
 */
public final class Main {
	private static boolean initialized;

	public static void main(String[] args) throws Exception {
		initialize();
		if (System.getProperty("fabric-api.datagen") != null) {
			Path output = Path.of(System.getProperty("fabric-api.datagen.output-dir"));
			for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
				// Only items and an empty enchantment registry are offered, not every registry as
				// in Minecraft.
				FabricDataGenerator generator = new FabricDataGenerator(output, class_7225.class_7874.of(class_7923.ITEM, new class_2378<>(class_7924.field_41265)));
				entrypoint.onInitializeDataGenerator(generator);
				generator.run();
			}
			return;
		}
		// Builds and reports only; unlike Minecraft, no server loop starts.
		MinecraftServer server = new MinecraftServer();
		for (class_2378<?> registry : new class_2378<?>[] {class_7923.field_49658, class_7923.field_51834, class_7923.field_51833, server.enchantments}) {
			System.out.println("Registry " + registry);
		}
		server.lootTables.forEach((key, table) -> System.out.println("Loot table " + key.method_29177() + ": " + table.pools()));
	}

	/** Runs the "main" entry points, once a run. */
	public static synchronized void initialize() {
		if (!initialized) {
			initialized = true;
			FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		}
	}
}
