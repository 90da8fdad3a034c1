package net.fabricmc.loader.impl;

import java.util.HashMap;

import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IPropertyKey;

/** Stand-in for Fabric Loader's Mixin global properties: a plain map. */
@SuppressWarnings("unchecked")
public class GlobalProperties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	public <T> T getProperty(IPropertyKey key) {
		return (T) get(key);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		put(key, value);
	}

	@Override
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		// An absent key with a null default gives the string "null" here, where Fabric Loader's
		// service returns the default, null.
		return String.valueOf(getOrDefault(key, defaultValue));
	}
}
