package net.minecraft;

/** Stand-in for Minecraft's TooltipType. */
public enum class_1836 {
	BASIC
}
