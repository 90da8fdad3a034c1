package net.minecraft;

/** Stand-in for Minecraft's PersistentProjectileEntity: an arrow shot from a weapon. */
public class class_1665 extends class_1297 {
	/** On a server world the weapon's projectile-spawned effects run on the new arrow. */
	public class_1665(class_1937 world, class_1309 owner, class_1799 stack, class_1799 weapon) {
		// Owner and stack aren't kept, unlike Minecraft.
		super(world);
		if (world instanceof class_3218 serverWorld) {
			class_1890.method_60127(serverWorld, weapon, this, owner);
		}
	}
}
