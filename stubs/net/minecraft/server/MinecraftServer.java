package net.minecraft.server;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.stream.Stream;

import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Stand-in for Minecraft's MinecraftServer: at start it loads data/namespace/enchantment/path.json
 * from the class path's folders and builds its chest loot tables through LootTableEvents.MODIFY.
 */
public class MinecraftServer implements Executor {
	public final class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);
	public final class_7225.class_7874 registries = class_7225.class_7874.of(class_7923.ITEM, enchantments);
	public final Map<class_5321<class_52>, class_52> lootTables = new LinkedHashMap<>();
	public final class_3218 overworld = new class_3218(this);
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public MinecraftServer() throws IOException, URISyntaxException {
		// Loads only enchantment files, and only from data folders on the class path, where
		// Minecraft loads all data types from data packs.
		for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
			loadEnchantments(url.toURI());
		}
		for (class_5321<class_52> key : class_39.getAll()) {
			// Each table starts with no pools, unlike Minecraft's vanilla tables, which have their
			// data-file pools before MODIFY runs.
			class_52.class_53 builder = class_52.method_324();
			LootTableEvents.MODIFY.listeners.forEach(listener -> listener.modifyLootTable(key, builder, LootTableSource.VANILLA, registries));
			lootTables.put(key, builder.build());
		}
	}

	private void loadEnchantments(URI data) throws IOException {
		Path root = Path.of(data);
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path path = root.relativize(file);
				if (path.getNameCount() > 2 && path.getName(1).toString().equals("enchantment") && path.toString().endsWith(".json")) {
					String name = path.subpath(2, path.getNameCount()).toString().replace(file.getFileSystem().getSeparator(), "/");
					class_2960 id = class_2960.method_60655(path.getName(0).toString(), name.substring(0, name.length() - ".json".length()));
					class_2378.method_10230(enchantments, id, class_1887.CODEC.decode(JsonParser.parseString(Files.readString(file))));
				}
			}
		}
	}

	@Override
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** Runs the tasks queued so far. */
	public void tick() {
		for (Runnable task; (task = tasks.poll()) != null; ) {
			task.run();
		}
	}
}
