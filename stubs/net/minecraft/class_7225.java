package net.minecraft;

/** Stand-in for Minecraft's RegistryWrapper; its WrapperLookup (class_7874) finds registries by key. */
public interface class_7225<T> {
	class_6880<T> method_46747(class_5321<T> key);

	class_6885<T> method_46735(class_6862<T> tag);

	interface class_7874 {
		<T> class_7225<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef);

		static class_7874 of(class_2378<?>... registries) {
			return new class_7874() {
				@Override
				@SuppressWarnings("unchecked")
				public <T> class_7225<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
					for (class_2378<?> registry : registries) {
						if (registry.getKey().equals(registryRef)) {
							return (class_7225<T>) registry;
						}
					}
					throw new IllegalStateException("Missing registry: " + registryRef);
				}
			};
		}
	}
}
