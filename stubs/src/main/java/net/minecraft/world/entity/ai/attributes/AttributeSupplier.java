// Stand-in of the host (Minecraft 1.20.1 + Forge builder copy): the attributes (and base values) an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nullable;

public class AttributeSupplier {
	final Map<Attribute, AttributeInstance> instances;

	public AttributeSupplier(Map<Attribute, AttributeInstance> instances) {
		this.instances = Map.copyOf(instances);
	}

	@Nullable
	private AttributeInstance getAttributeInstance(Attribute attribute) {
		return this.instances.get(attribute);
	}

	/** getValue */
	public double m_22245_(Attribute attribute) {
		AttributeInstance instance = this.getAttributeInstance(attribute);
		if (instance == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return instance.m_22135_();
	}

	/** createInstance: a live copy for one entity; null when the type lacks the attribute */
	@Nullable
	public AttributeInstance m_22250_(Consumer<AttributeInstance> onDirty, Attribute attribute) {
		AttributeInstance template = this.getAttributeInstance(attribute);
		if (template == null)
			return null;
		AttributeInstance instance = new AttributeInstance(attribute, onDirty);
		instance.m_22102_(template);
		return instance;
	}

	/** hasAttribute */
	public boolean m_22258_(Attribute attribute) {
		return this.instances.containsKey(attribute);
	}

	/** builder */
	public static AttributeSupplier.Builder m_22244_() {
		return new AttributeSupplier.Builder();
	}

	public static class Builder {
		private final Map<Attribute, AttributeInstance> builder = new LinkedHashMap<>();

		public Builder() {
		}

		/** Forge: start from an existing supplier */
		public Builder(AttributeSupplier supplier) {
			this.builder.putAll(supplier.instances);
		}

		private AttributeInstance create(Attribute attribute) {
			AttributeInstance instance = new AttributeInstance(attribute, changed -> {
			});
			this.builder.put(attribute, instance);
			return instance;
		}

		/** add with the attribute's default */
		public AttributeSupplier.Builder m_22266_(Attribute attribute) {
			this.create(attribute);
			return this;
		}

		/** add */
		public AttributeSupplier.Builder m_22268_(Attribute attribute, double value) {
			this.create(attribute).m_22100_(value);
			return this;
		}

		/** Forge: combine */
		public void combine(AttributeSupplier.Builder other) {
			this.builder.putAll(other.builder);
		}

		/** build */
		public AttributeSupplier m_22265_() {
			return new AttributeSupplier(this.builder);
		}
	}
}
