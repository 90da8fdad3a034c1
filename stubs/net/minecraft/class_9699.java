package net.minecraft;

/** Stand-in for Minecraft's EnchantmentEffectContext: the enchanted stack and its owner. */
public record class_9699(class_1799 stack, class_1309 owner) {
}
