package com.mojang.serialization.codecs;

import java.util.function.BiFunction;
import java.util.function.Function;

import com.google.gson.JsonObject;

import com.mojang.serialization.MapCodec;

/** Stand-in for DataFixerUpper's RecordCodecBuilder: a record's fields (one or two) with their getters. */
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	void write(O value, JsonObject json) {
		field.encode(getter.apply(value), json);
	}

	public static final class Instance<O> {
		public <F1> Group1<O, F1> group(RecordCodecBuilder<O, F1> first) {
			return new Group1<>(first);
		}

		public <F1, F2> Group2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
			return new Group2<>(first, second);
		}
	}

	public record Group1<O, F1>(RecordCodecBuilder<O, F1> first) {
		/**
		 * The instance argument is ignored here, whereas DataFixerUpper builds the codec through
		 * it.
		 */
		public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
			return MapCodec.of(first::write, json -> constructor.apply(first.field.decode(json)));
		}
	}

	public record Group2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
		public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
			return MapCodec.of((value, json) -> {
				first.write(value, json);
				second.write(value, json);
			}, json -> constructor.apply(first.field.decode(json), second.field.decode(json)));
		}
	}
}
