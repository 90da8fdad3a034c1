package net.minecraft;

/** Stand-in for Minecraft's StatType: a kind of statistic, one for each value. */
public final class class_3448<T> {
	/** getOrCreateStat */
	public class_3445<T> method_14956(T value) {
		return new class_3445<>(this, value);
	}
}
