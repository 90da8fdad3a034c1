package net.minecraft;

/** Stand-in for Minecraft's Criteria. */
public class class_174 {
	public static final class_2123 field_1196 = new class_2123();
}
