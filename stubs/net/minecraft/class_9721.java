package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

/** Stand-in for Minecraft's EnchantmentEntityEffect: acts on an entity, written with its type. */
public interface class_9721 {
	Codec<class_9721> CODEC = class_7923.field_51834.getCodec().dispatch("type", class_9721::method_60219, codec -> codec);

	void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos);

	MapCodec<? extends class_9721> method_60219();
}
