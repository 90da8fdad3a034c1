package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's Registry: entries by id, in the order they were registered. */
public class class_2378<T> implements class_7225<T> {
	private final class_5321<class_2378<T>> key;
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public class_2378(class_5321<class_2378<T>> key) {
		this.key = key;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(id, entry);
		return entry;
	}

	public class_5321<class_2378<T>> getKey() {
		return key;
	}

	public Set<class_2960> getIds() {
		return entries.keySet();
	}

	/**
	 * Throws on unknown ids here, unlike Minecraft, which gives null or a defaulted registry's
	 * default.
	 */
	public T get(class_2960 id) {
		T entry = entries.get(id);
		if (entry == null) {
			throw new IllegalStateException("Unknown " + key.value() + " entry: " + id);
		}
		return entry;
	}

	/**
	 * Throws here too; Minecraft gives null or a default.
	 */
	public class_2960 getId(T entry) {
		for (Map.Entry<class_2960, T> e : entries.entrySet()) {
			if (e.getValue() == entry) {
				return e.getKey();
			}
		}
		throw new IllegalStateException("Not registered in " + key.value() + ": " + entry);
	}

	/** Writes an entry as its id. */
	public Codec<T> getCodec() {
		return class_2960.CODEC.xmap(this::get, this::getId);
	}

	@Override
	public class_6880<T> method_46747(class_5321<T> entryKey) {
		return new class_6880<>(entryKey, get(entryKey.value()));
	}

	@Override
	public class_6885<T> method_46735(class_6862<T> tag) {
		return new class_6885<>(tag);
	}

	@Override
	public String toString() {
		return key.value() + " " + entries.keySet();
	}
}
