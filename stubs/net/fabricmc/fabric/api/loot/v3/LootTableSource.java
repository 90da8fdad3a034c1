package net.fabricmc.fabric.api.loot.v3;

/** Stand-in for Fabric API's LootTableSource: where a loaded loot table came from. */
public enum LootTableSource {
	/**
	 * Fabric API also has REPLACED, MOD and DATA_PACK, but this stub has only VANILLA.
	 */
	VANILLA
}
