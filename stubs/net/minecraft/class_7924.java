package net.minecraft;

/** Stand-in for Minecraft's RegistryKeys: the keys of the registries. */
public class class_7924 {
	/**
	 * Only three keys, where Minecraft's RegistryKeys has many.
	 */
	public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
	public static final class_5321<class_2378<class_1887>> field_41265 = of("enchantment");
	public static final class_5321<class_2378<class_52>> LOOT_TABLE = of("loot_table");

	private static <T> class_5321<class_2378<T>> of(String path) {
		return class_5321.ofRegistry(class_2960.method_60655("minecraft", path));
	}
}
