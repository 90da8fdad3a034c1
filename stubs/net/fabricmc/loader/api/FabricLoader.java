package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;

import net.fabricmc.loader.impl.GameClassLoader;

/** Stand-in for Fabric Loader: fabric.mod.json's entry points, and the config folder under the game folder. */
public final class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	/** The game folder's config folder, made when missing; the game folder is -Dfabric.gameDir or the working one. */
	public Path getConfigDir() {
		Path dir = Path.of(System.getProperty("fabric.gameDir", "."), "config");
		try {
			return Files.createDirectories(dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		ClassLoader loader = FabricLoader.class.getClassLoader();
		// An unlisted key throws here, while Fabric Loader returns an empty list.
		JsonArray names = GameClassLoader.modJson(loader).getAsJsonObject("entrypoints").getAsJsonArray(key);
		List<T> entrypoints = new ArrayList<>();
		for (var name : names) {
			try {
				entrypoints.add(type.cast(Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance()));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Entry point " + name + " could not be created", e);
			}
		}
		return entrypoints;
	}
}
