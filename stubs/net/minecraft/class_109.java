package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Stand-in for Minecraft's EnchantRandomlyLootFunction; a book becomes an enchanted book. */
public record class_109(List<class_6880<class_1887>> options) {
	class_1799 apply(class_1799 stack, Random random) {
		// An empty options list makes nextInt throw here, whereas Minecraft's function then draws
		// from every enchantment that fits the item.
		class_6880<class_1887> enchantment = options.get(random.nextInt(options.size()));
		int level = 1 + random.nextInt(enchantment.value().definition().maxLevel());
		boolean book = stack.method_7909() == class_1802.field_8529;
		class_1799 result = book ? new class_1799(class_1802.field_8598, stack.method_7947()) : stack;
		class_9331<class_9304> type = book ? class_9334.STORED_ENCHANTMENTS : class_9334.ENCHANTMENTS;
		Map<class_6880<class_1887>, Integer> levels = new LinkedHashMap<>(result.method_57825(type, class_9304.DEFAULT).levels());
		levels.put(enchantment, level);
		result.method_57379(type, new class_9304(levels));
		return result;
	}

	public static final class class_4954 {
		private final List<class_6880<class_1887>> options = new ArrayList<>();

		/** option */
		public class_4954 method_25992(class_6880<class_1887> option) {
			options.add(option);
			return this;
		}

		class_109 build() {
			return new class_109(List.copyOf(options));
		}
	}
}
