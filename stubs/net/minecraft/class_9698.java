package net.minecraft;

import java.util.Optional;
import java.util.Random;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for Minecraft's EnchantmentEffectEntry: an effect with the requirements that must hold for it to apply. */
public record class_9698<T>(T effect, Optional<class_5341> requirements) {
	public static <T> Codec<class_9698<T>> createCodec(Codec<T> effectCodec) {
		return RecordCodecBuilder.<class_9698<T>>mapCodec(instance -> instance.group(
				effectCodec.fieldOf("effect").forGetter(class_9698<T>::effect),
				class_5341.CODEC.optionalFieldOf("requirements").forGetter(class_9698<T>::requirements)
		).apply(instance, class_9698::new)).codec();
	}

	public boolean test(Random random, class_1799 tool) {
		return requirements.map(condition -> condition.test(random, tool)).orElse(true);
	}
}
