package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's ChargedProjectilesComponent: the projectiles a crossbow is charged with. */
public record class_9278(List<class_1799> projectiles) {
	public static final class_9278 field_49298 = new class_9278(List.of());

	public List<class_1799> method_57437() {
		return projectiles.stream().map(stack -> stack.method_46651(stack.method_7947())).toList();
	}

	public boolean method_57442() {
		return projectiles.isEmpty();
	}
}
