// Stand-in of the host (Minecraft 1.20.1): the live attributes of one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.Multimap;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	/** getInstance: null when the entity type has no such attribute */
	@Nullable
	public AttributeInstance m_22146_(Attribute attribute) {
		// Each instance gets a no-op change callback, so nothing records changed attributes;
		// Minecraft passes a callback that marks the attribute dirty for syncing to clients.
		return this.attributes.computeIfAbsent(attribute, a -> this.supplier.m_22250_(changed -> {
		}, a));
	}

	/** hasAttribute */
	public boolean m_22171_(Attribute attribute) {
		return this.attributes.get(attribute) != null || this.supplier.m_22258_(attribute);
	}

	/** getValue */
	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = this.m_22146_(attribute);
		return instance != null ? instance.m_22135_() : this.supplier.m_22245_(attribute);
	}

	/** removeAttributeModifiers */
	public void m_22161_(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.asMap().forEach((attribute, list) -> {
			AttributeInstance instance = this.attributes.get(attribute);
			if (instance != null)
				list.forEach(instance::m_22130_);
		});
	}

	/** addTransientAttributeModifiers */
	public void m_22178_(Multimap<Attribute, AttributeModifier> modifiers) {
		modifiers.forEach((attribute, modifier) -> {
			AttributeInstance instance = this.m_22146_(attribute);
			if (instance != null) {
				instance.m_22130_(modifier);
				instance.m_22125_(modifier);
			}
		});
	}

	/** Stand-in: the instances created so far (for printouts). */
	public Collection<AttributeInstance> instances() {
		return this.attributes.values().stream().filter(i -> i != null).toList();
	}
}
