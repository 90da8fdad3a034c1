package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's PlayerInventory. */
public class class_1661 {
	public final List<class_1799> main = new ArrayList<>();

	/** removeOne: empties the slot that holds this very stack. */
	public void method_7378(class_1799 stack) {
		// Minecraft also searches armor and offhand.
		main.replaceAll(slot -> slot == stack ? class_1799.EMPTY : slot);
	}
}
