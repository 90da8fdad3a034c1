package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/**
 * Stand-in for Fabric Loader's class loader, set as the system class loader: it defines the game,
 * Fabric and mod classes itself, through the real Mixin transformer; the rest comes from the parent.
 */
public class GameClassLoader extends ClassLoader {
	static IMixinTransformer transformer;
	private boolean booted;

	public GameClassLoader(ClassLoader parent) {
		super(parent);
	}

	/** The mod's fabric.mod.json, read from the class path. */
	public static JsonObject modJson(ClassLoader loader) {
		try (InputStream in = loader.getResourceAsStream("fabric.mod.json")) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!isDefinedHere(name)) {
			return super.loadClass(name, resolve);
		}
		synchronized (getClassLoadingLock(name)) {
			Class<?> c = findLoadedClass(name);
			if (c == null) {
				boot();
				byte[] bytes = transformer.transformClassBytes(name, name, MixinService.readClass(name));
				c = defineClass(name, bytes, 0, bytes.length);
			}
			return c;
		}
	}

	private static boolean isDefinedHere(String name) {
		return name.matches("(net\\.minecraft|com\\.mojang|net\\.fabricmc|net\\.welsano)\\..*") && !name.startsWith("net.fabricmc.loader.impl.");
	}

	/** Starts Mixin once, with the mixin configs that fabric.mod.json lists. */
	private synchronized void boot() {
		if (booted) {
			return;
		}
		booted = true;
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		modJson(getParent()).getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
		try {
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Mixin could not be started", e);
		}
	}
}
