package net.minecraft;

/** Stand-in for Minecraft's RegistryKey: the id of an entry (value) in the registry with the id registry. */
public record class_5321<T>(class_2960 registry, class_2960 value) {
	private static final class_2960 ROOT = class_2960.method_60655("minecraft", "root");

	public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
		return new class_5321<>(registry.value, value);
	}

	public static <T> class_5321<class_2378<T>> ofRegistry(class_2960 id) {
		return new class_5321<>(ROOT, id);
	}

	public class_2960 method_29177() {
		return value;
	}

	public class_5321<class_2378<T>> method_58273() {
		return ofRegistry(registry);
	}
}
