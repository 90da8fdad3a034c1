package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import com.google.gson.GsonBuilder;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.minecraft.class_1887;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

/** Stand-in for Fabric API's FabricDynamicRegistryProvider: writes each enchantment added as JSON. */
public abstract class FabricDynamicRegistryProvider implements class_2405 {
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registriesFuture;

	public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void configure(class_7225.class_7874 registries, Entries entries);

	@Override
	public void run() throws IOException {
		Entries entries = new Entries();
		configure(registriesFuture.join(), entries);
		for (Map.Entry<class_5321<?>, Object> entry : entries.entries.entrySet()) {
			class_5321<?> key = entry.getKey();
			Path file = output.path().resolve("data/" + key.method_29177().namespace() + "/" + key.registry().path()
					+ "/" + key.method_29177().path() + ".json");
			Files.createDirectories(file.getParent());
			// Every entry is encoded with class_1887.CODEC, so an entry of any other type fails
			// the cast, whereas Fabric API encodes each entry with its own registry's codec.
			String json = new GsonBuilder().setPrettyPrinting().create().toJson(class_1887.CODEC.encode((class_1887) entry.getValue()));
			Files.writeString(file, json + "\n");
		}
	}

	public static final class Entries {
		private final Map<class_5321<?>, Object> entries = new LinkedHashMap<>();

		public <T> void add(class_5321<T> key, T object, ResourceCondition... conditions) {
			// The conditions are dropped, whereas Fabric API writes them into the generated JSON.
			entries.put(key, object);
		}
	}
}
