// Stand-in of the host (Minecraft 1.20.1): one attribute of one entity: base value plus modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.HashSet;
import java.util.UUID;
import java.util.function.Consumer;

public class AttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifierById = new LinkedHashMap<>();
	private final Set<AttributeModifier> permanentModifiers = new HashSet<>();
	private double baseValue;
	private final Consumer<AttributeInstance> onDirty;

	public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
		this.attribute = attribute;
		this.onDirty = onDirty;
		this.baseValue = attribute.m_22082_();
	}

	/** getAttribute */
	public Attribute m_22099_() {
		return this.attribute;
	}

	/** getBaseValue */
	public double m_22115_() {
		return this.baseValue;
	}

	/** setBaseValue */
	public void m_22100_(double value) {
		if (value != this.baseValue) {
			this.baseValue = value;
			this.onDirty.accept(this);
		}
	}

	/** addTransientModifier */
	public void m_22125_(AttributeModifier modifier) {
		if (this.modifierById.putIfAbsent(modifier.m_22209_(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		this.onDirty.accept(this);
	}

	/** removeModifier */
	public void m_22130_(AttributeModifier modifier) {
		this.m_22120_(modifier.m_22209_());
	}

	/** removeModifier by id */
	public void m_22120_(UUID id) {
		AttributeModifier removed = this.modifierById.remove(id);
		if (removed != null) {
			this.permanentModifiers.remove(removed);
			this.onDirty.accept(this);
		}
	}

	/** getValue: base, plus additions, times (1 + base multipliers), times each (1 + total multiplier); clamped */
	public double m_22135_() {
		// The value is recomputed on every call here, while Minecraft caches it and recomputes
		// only after a change marks the instance dirty.
		Collection<AttributeModifier> all = this.modifierById.values();
		double base = this.baseValue;
		for (AttributeModifier m : all)
			if (m.m_22217_() == AttributeModifier.Operation.ADDITION)
				base += m.m_22218_();
		double value = base;
		for (AttributeModifier m : all)
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE)
				value += base * m.m_22218_();
		for (AttributeModifier m : all)
			if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL)
				value *= 1.0 + m.m_22218_();
		return this.attribute.m_6740_(value);
	}

	/** replaceFrom */
	public void m_22102_(AttributeInstance other) {
		this.baseValue = other.baseValue;
		this.modifierById.clear();
		this.modifierById.putAll(other.modifierById);
		this.permanentModifiers.clear();
		this.permanentModifiers.addAll(other.permanentModifiers);
		this.onDirty.accept(this);
	}
}
