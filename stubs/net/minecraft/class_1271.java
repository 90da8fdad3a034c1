package net.minecraft;

/** Stand-in for Minecraft's TypedActionResult: the result of using an item, with the stack. */
public record class_1271<T>(Result result, T value) {
	/**
	 * Unlike Minecraft's ActionResult, there is no SUCCESS value.
	 */
	public enum Result {
		PASS,
		CONSUME,
		FAIL
	}
}
