// Stand-in of the host (Minecraft 1.20.1): an entity's synced values (ids counted along the class hierarchy).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> ID_POOL = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> type, EntityDataSerializer<T> serializer) {
		int id;
		if (ID_POOL.containsKey(type)) {
			id = ID_POOL.get(type) + 1;
		} else {
			int parent = 0;
			for (Class<?> c = type.getSuperclass(); c != null; c = c.getSuperclass()) {
				if (ID_POOL.containsKey(c)) {
					parent = ID_POOL.get(c) + 1;
					break;
				}
			}
			id = parent;
		}
		// There is no upper bound here, while the game rejects ids above 254.
		ID_POOL.put(type, id);
		return serializer.m_135021_(id);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
		values.put(key.m_135015_(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Unknown data id " + key.m_135015_() + " of " + entity);
		return (T) values.get(key.m_135015_());
	}

	/** Stand-in of the entity-data packet: takes every value of another entity's data (same ids). */
	public void assignValues(SynchedEntityData from) {
		values.putAll(from.values);
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		m_135370_(key);
		// Stores the value without calling the entity's onSyncedDataUpdated or marking it dirty,
		// while the game does both when the value changes.
		values.put(key.m_135015_(), value);
	}
}
