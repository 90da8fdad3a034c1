package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's ItemStack: an item, a count and its components. */
public final class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	/**
	 * Gives the stored item even for an empty stack (null for EMPTY), unlike Minecraft, which
	 * gives air.
	 */
	public class_1792 method_7909() {
		return item;
	}

	public int method_7947() {
		return count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	/** copyWithCount */
	public class_1799 method_46651(int count) {
		class_1799 copy = new class_1799(item, count);
		copy.components.putAll(components);
		return copy;
	}

	/** split: takes up to amount off this stack. */
	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, count);
		class_1799 split = method_46651(taken);
		count -= taken;
		return split;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57824(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	public <T> T method_57825(class_9331<? extends T> type, T fallback) {
		T value = method_57824(type);
		return value == null ? fallback : value;
	}

	/** set: returns the previous value. */
	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) {
		return (T) components.put(type, value);
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
