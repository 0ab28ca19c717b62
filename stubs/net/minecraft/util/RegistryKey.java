// Stand-in for Minecraft 1.16.4's RegistryKey: one key for each name, so that keys compare with ==.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryKey<T> {
	private static final Map<ResourceLocation, RegistryKey<?>> KEYS = new HashMap<>();

	private RegistryKey() {
	}

	@SuppressWarnings("unchecked")
	public static synchronized <T> RegistryKey<T> func_240903_a_(ResourceLocation location) {
		return (RegistryKey<T>) KEYS.computeIfAbsent(location, name -> new RegistryKey<>());
	}
}
