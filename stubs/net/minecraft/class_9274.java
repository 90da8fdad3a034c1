package net.minecraft;

import java.util.Arrays;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's AttributeModifierSlot: the slot an enchantment works in. */
public enum class_9274 {
	/**
	 * Only mainhand; Minecraft has more slots.
	 */
	field_49217("mainhand");

	public static final Codec<class_9274> CODEC = Codec.STRING.xmap(
			id -> Arrays.stream(values()).filter(slot -> slot.id.equals(id)).findFirst().orElseThrow(), slot -> slot.id);
	private final String id;

	class_9274(String id) {
		this.id = id;
	}
}
