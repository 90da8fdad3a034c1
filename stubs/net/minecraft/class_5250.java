package net.minecraft;

/** Stand-in for Minecraft's MutableText: a string or translation key with its formatting. */
public record class_5250(String string, boolean translatable, class_124 formatting) implements class_2561 {
	public class_5250 method_27692(class_124 formatting) {
		return new class_5250(string, translatable, formatting);
	}
}
