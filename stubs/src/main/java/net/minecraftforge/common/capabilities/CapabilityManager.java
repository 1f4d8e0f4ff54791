// Stand-in of the host (Forge): one Capability object per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();

	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return INSTANCE.get(type.getType(), false);
	}

	@SuppressWarnings("unchecked")
	<T> Capability<T> get(String realName, boolean registering) {
		Capability<T> cap;
		synchronized (providers) {
			cap = (Capability<T>) providers.computeIfAbsent(realName, Capability::new);
		}
		if (registering)
			cap.register();
		return cap;
	}
}
