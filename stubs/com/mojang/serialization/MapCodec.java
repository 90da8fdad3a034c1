package com.mojang.serialization;

import java.util.function.BiConsumer;
import java.util.function.Function;

import com.google.gson.JsonObject;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Stand-in for DataFixerUpper's MapCodec: the fields of one JSON object (Gson). */
public interface MapCodec<A> {
	/**
	 * DataFixerUpper's MapCodec encodes through DynamicOps into a RecordBuilder, while here fields
	 * go straight into the given Gson object.
	 */
	void encode(A value, JsonObject json);

	A decode(JsonObject json);

	static <A> MapCodec<A> of(BiConsumer<A, JsonObject> encoder, Function<JsonObject, A> decoder) {
		return new MapCodec<>() {
			@Override
			public void encode(A value, JsonObject json) {
				encoder.accept(value, json);
			}

			@Override
			public A decode(JsonObject json) {
				return decoder.apply(json);
			}
		};
	}

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	default Codec<A> codec() {
		return Codec.of(value -> {
			JsonObject json = new JsonObject();
			encode(value, json);
			return json;
		}, json -> decode(json.getAsJsonObject()));
	}
}
