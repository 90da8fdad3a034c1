package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: an inventory, and creative mode. */
public class class_1657 extends class_1309 {
	public boolean creativeMode;
	private final class_1661 inventory = new class_1661();

	public class_1657(class_1937 world) {
		super(world);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	@Override
	public boolean method_56992() {
		return creativeMode;
	}

	/** The first stack in the inventory that the ranged weapon takes. */
	@Override
	public class_1799 method_18808(class_1799 weapon) {
		if (weapon.method_7909() instanceof class_1811 rangedWeapon) {
			// Minecraft checks the hands first and arms creative players.
			for (class_1799 stack : inventory.main) {
				if (rangedWeapon.getProjectiles().test(stack)) {
					return stack;
				}
			}
		}
		return class_1799.EMPTY;
	}
}
