package net.minecraft;

/** Stand-in for Minecraft's DataComponentTypes: the item stack components the crossbow uses. */
public class class_9334 {
	public static final class_9331<class_9304> ENCHANTMENTS = class_9331.<class_9304>method_57873().method_57880();
	public static final class_9331<class_9304> STORED_ENCHANTMENTS = class_9331.<class_9304>method_57873().method_57880();
	public static final class_9331<class_9278> field_49649 = class_9331.<class_9278>method_57873().method_57880();
	public static final class_9331<class_3902> field_49642 = class_9331.<class_3902>method_57873().method_57880();
}
