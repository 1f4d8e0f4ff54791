// Stand-in of the host (Minecraft 1.20.1): who asks for a shape (an entity or nobody).
package net.minecraft.world.phys.shapes;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public interface CollisionContext {
	static CollisionContext m_82749_() {
		return () -> null;
	}

	static CollisionContext m_82750_(Entity entity) {
		return () -> entity;
	}

	/** Stand-in: the entity asking, or null. */
	@Nullable
	Entity entity();
}
