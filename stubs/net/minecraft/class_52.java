package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Stand-in for Minecraft's LootTable: its pools, each rolled in turn. */
public record class_52(List<class_55> pools) {
	public static class_53 method_324() {
		return new class_53();
	}

	public List<class_1799> generate(Random random) {
		List<class_1799> loot = new ArrayList<>();
		pools.forEach(pool -> pool.addGeneratedLoot(loot, random));
		return loot;
	}

	public static final class class_53 {
		private final List<class_55> pools = new ArrayList<>();

		/** Added to LootTable.Builder by Fabric API. */
		public class_53 pool(class_55 pool) {
			pools.add(pool);
			return this;
		}

		public class_52 build() {
			return new class_52(List.copyOf(pools));
		}
	}
}
