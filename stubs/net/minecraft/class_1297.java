package net.minecraft;

/** Stand-in for Minecraft's Entity: its world, position, facing and velocity. */
public class class_1297 {
	/** velocityModified: the velocity is to be sent to clients. */
	public boolean field_6037;
	/** The unit vector the entity faces. */
	public class_243 facing = new class_243(0, 0, 1);
	private final class_1937 world;
	/**
	 * Always the origin here; a real Entity moves.
	 */
	private final class_243 pos = new class_243(0, 0, 0);
	private class_243 velocity = new class_243(0, 0, 0);

	public class_1297(class_1937 world) {
		this.world = world;
	}

	public class_1937 method_37908() {
		return world;
	}

	public class_243 getPos() {
		return pos;
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}
}
