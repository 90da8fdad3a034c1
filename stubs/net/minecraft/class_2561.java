package net.minecraft;

import com.google.gson.JsonObject;

import com.mojang.serialization.Codec;

/** Stand-in for Minecraft's Text: a literal string or a translation key, written {"text": ...} or {"translate": ...}. */
public interface class_2561 {
	/**
	 * Drops formatting when written, unlike Minecraft, which also writes the style.
	 */
	Codec<class_2561> CODEC = Codec.of(text -> {
		JsonObject json = new JsonObject();
		json.addProperty(((class_5250) text).translatable() ? "translate" : "text", ((class_5250) text).string());
		return json;
	}, json -> json.getAsJsonObject().has("translate")
			? method_43471(json.getAsJsonObject().get("translate").getAsString())
			: method_43470(json.getAsJsonObject().get("text").getAsString()));

	static class_5250 method_43470(String string) {
		return new class_5250(string, false, null);
	}

	static class_5250 method_43471(String key) {
		return new class_5250(key, true, null);
	}
}
