package net.minecraft;

/** Stand-in for Minecraft's Stat: one statistic of a type. */
public record class_3445<T>(class_3448<T> type, T value) {
}
