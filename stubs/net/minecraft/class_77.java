package net.minecraft;

import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

/** Stand-in for Minecraft's ItemEntry (and its builder): one of the item, passed through its functions. */
public record class_77(class_1792 item, List<class_109> functions) {
	public static class_77 method_411(class_1935 item) {
		return new class_77(item.method_8389(), List.of());
	}

	/** apply */
	public class_77 method_438(class_109.class_4954 function) {
		// Returns a copy; Minecraft's builder changes itself.
		return new class_77(item, Stream.concat(functions.stream(), Stream.of(function.build())).toList());
	}

	class_1799 generate(Random random) {
		class_1799 stack = new class_1799(item, 1);
		for (class_109 function : functions) {
			stack = function.apply(stack, random);
		}
		return stack;
	}
}
