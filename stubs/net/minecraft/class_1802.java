package net.minecraft;

/** Stand-in for Minecraft's Items: the items the mod and its crossbow use. */
public class class_1802 {
	/**
	 * Only seven items are registered here; Minecraft's Items holds every vanilla item.
	 */
	public static final class_1792 field_8107 = register("arrow", new class_1792());
	public static final class_1792 field_8639 = register("firework_rocket", new class_1792());
	public static final class_1792 field_8236 = register("spectral_arrow", new class_1792());
	public static final class_1792 field_8087 = register("tipped_arrow", new class_1792());
	public static final class_1792 field_8529 = register("book", new class_1792());
	public static final class_1792 field_8598 = register("enchanted_book", new class_1792());
	public static final class_1792 field_8399 = register("crossbow", new class_1764());

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.ITEM, class_2960.method_60655("minecraft", id), item);
	}
}
