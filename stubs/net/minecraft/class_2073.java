package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for Minecraft's ItemPredicate: the items a stack may be. */
public record class_2073(List<class_1792> items) {
	/**
	 * Only an item list here; Minecraft's also checks count and components, with items optional.
	 */
	public static final Codec<class_2073> CODEC = RecordCodecBuilder.<class_2073>mapCodec(instance -> instance.group(
			class_7923.ITEM.getCodec().listOf().fieldOf("items").forGetter(class_2073::items)
	).apply(instance, class_2073::new)).codec();

	public static final class class_2074 {
		private final List<class_1792> items = new ArrayList<>();

		public static class_2074 method_8973() {
			return new class_2074();
		}

		public class_2074 method_8977(class_1935... items) {
			for (class_1935 item : items) {
				this.items.add(item.method_8389());
			}
			return this;
		}

		public class_2073 build() {
			return new class_2073(List.copyOf(items));
		}
	}
}
