package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Stand-in for Minecraft's World: its entities and random source. */
public class class_1937 {
	public final Random random = new Random();
	public final List<class_1297> entities = new ArrayList<>();

	/** spawnEntity */
	public boolean method_8649(class_1297 entity) {
		// Always adds and returns true; Minecraft can refuse.
		return entities.add(entity);
	}
}
