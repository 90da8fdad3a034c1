package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for Minecraft's LootTables: the keys of the chest loot tables the server builds. */
public class class_39 {
	private static final Set<class_5321<class_52>> LOOT_TABLES = new LinkedHashSet<>();
	public static final class_5321<class_52> SIMPLE_DUNGEON_CHEST = register("chests/simple_dungeon");
	public static final class_5321<class_52> field_16593 = register("chests/pillager_outpost");
	public static final class_5321<class_52> field_24046 = register("chests/bastion_treasure");
	public static final class_5321<class_52> field_24047 = register("chests/bastion_other");
	public static final class_5321<class_52> field_24048 = register("chests/bastion_bridge");
	public static final class_5321<class_52> field_24049 = register("chests/bastion_hoglin_stable");

	/**
	 * Gives the mutable set of six chest tables here; Minecraft gives an unmodifiable view of all.
	 */
	public static Set<class_5321<class_52>> getAll() {
		return LOOT_TABLES;
	}

	private static class_5321<class_52> register(String path) {
		class_5321<class_52> key = class_5321.method_29179(class_7924.LOOT_TABLE, class_2960.method_60655("minecraft", path));
		LOOT_TABLES.add(key);
		return key;
	}
}
