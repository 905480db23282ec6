// Stand-in for Forge's CapabilityManager: registering a capability fills the @CapabilityInject fields the host found.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();
	private final List<Field> injectFields = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> cap = new Capability<>(type.getName(), storage, factory);
		// A second registration replaces the first; Forge throws instead.
		providers.put(type.getName(), cap);
		for (Field f : injectFields) {
			if (f.getAnnotation(CapabilityInject.class).value() == type) {
				try {
					f.setAccessible(true);
					f.set(null, cap);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	/** Host only: the static fields annotated with @CapabilityInject in the scanned mod classes. */
	public void injectCapabilities(List<Field> fields) { injectFields.addAll(fields); }
}
