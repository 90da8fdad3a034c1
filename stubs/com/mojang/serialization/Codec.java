package com.mojang.serialization;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** Stand-in for DataFixerUpper's Codec, JSON only (Gson); failures throw instead of a DataResult. */
public interface Codec<A> {
	Codec<Integer> INT = of(JsonPrimitive::new, JsonElement::getAsInt);
	Codec<Float> FLOAT = of(JsonPrimitive::new, JsonElement::getAsFloat);
	Codec<String> STRING = of(JsonPrimitive::new, JsonElement::getAsString);

	JsonElement encode(A value);

	A decode(JsonElement json);

	/**
	 * Unlike DataFixerUpper's Codec.of, which takes an Encoder and a Decoder working through
	 * DynamicOps, this takes two plain functions over Gson elements.
	 */
	static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		return new Codec<>() {
			@Override
			public JsonElement encode(A value) {
				return encoder.apply(value);
			}

			@Override
			public A decode(JsonElement json) {
				return decoder.apply(json);
			}
		};
	}

	default <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
	}

	default Codec<List<A>> listOf() {
		return of(list -> {
			JsonArray array = new JsonArray();
			list.forEach(value -> array.add(encode(value)));
			return array;
		}, json -> json.getAsJsonArray().asList().stream().map(this::decode).toList());
	}

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.of((value, json) -> json.add(name, encode(value)), json -> {
			if (!json.has(name)) {
				throw new IllegalArgumentException("No key " + name + " in " + json);
			}
			return decode(json.get(name));
		});
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return MapCodec.of((value, json) -> value.ifPresent(v -> json.add(name, encode(v))),
				json -> Optional.ofNullable(json.get(name)).map(this::decode));
	}

	/** A codec of E that writes the key A of each value's type under typeKey, then the value's fields. */
	@SuppressWarnings("unchecked")
	default <E> Codec<E> dispatch(String typeKey, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
		return of(value -> {
			A key = type.apply(value);
			JsonObject json = new JsonObject();
			try {
				json.add(typeKey, encode(key));
			} catch (IllegalStateException e) {
				throw new IllegalStateException("Unregistered type of " + value, e);
			}
			((MapCodec<E>) codec.apply(key)).encode(value, json);
			return json;
		}, json -> codec.apply(decode(json.getAsJsonObject().get(typeKey))).decode(json.getAsJsonObject()));
	}
}
