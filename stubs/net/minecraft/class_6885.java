package net.minecraft;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's RegistryEntryList, as a named tag: written "#namespace:path". */
public record class_6885<T>(class_6862<T> tag) {
	public static <T> Codec<class_6885<T>> codec(class_5321<? extends class_2378<T>> registry) {
		// Reads only "#tag"; Minecraft also reads lists of ids.
		return Codec.STRING.xmap(id -> new class_6885<>(new class_6862<>(registry, class_2960.parse(id.substring(1)))), list -> "#" + list.tag.id());
	}
}
