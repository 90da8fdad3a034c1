package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Stand-in for Minecraft's LootPool: when all its conditions hold, each roll gives one of its entries. */
public record class_55(class_44 rolls, List<class_5341> conditions, List<class_77> entries) {
	public static class_56 method_347() {
		return new class_56();
	}

	void addGeneratedLoot(List<class_1799> loot, Random random) {
		if (conditions.stream().allMatch(condition -> condition.test(random, null))) {
			for (int i = 0; i < (int) rolls.value(); i++) {
				// Picks an entry uniformly, unlike Minecraft's LootPool, which weighs entries and
				// adds bonus rolls.
				loot.add(entries.get(random.nextInt(entries.size())).generate(random));
			}
		}
	}

	public static final class class_56 {
		private class_44 rolls = class_44.method_32448(1);
		private final List<class_5341> conditions = new ArrayList<>();
		private final List<class_77> entries = new ArrayList<>();

		public class_56 method_352(class_44 rolls) {
			this.rolls = rolls;
			return this;
		}

		public class_56 method_356(class_5341.class_210 condition) {
			conditions.add(condition.build());
			return this;
		}

		public class_56 method_351(class_77 entry) {
			entries.add(entry);
			return this;
		}

		public class_55 method_355() {
			return new class_55(rolls, List.copyOf(conditions), List.copyOf(entries));
		}
	}
}
