// Stand-in of the host (Minecraft 1.20.1): a named change to an attribute value.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;
import java.util.function.Supplier;

public class AttributeModifier {
	private final double amount;
	private final AttributeModifier.Operation operation;
	private final Supplier<String> nameGetter;
	private final UUID id;

	public AttributeModifier(String name, double amount, AttributeModifier.Operation operation) {
		// The id comes from the name here, so two modifiers with the same name share an id;
		// Minecraft gives this constructor a random id.
		this(UUID.nameUUIDFromBytes(name.getBytes()), () -> name, amount, operation);
	}

	public AttributeModifier(UUID id, String name, double amount, AttributeModifier.Operation operation) {
		this(id, () -> name, amount, operation);
	}

	public AttributeModifier(UUID id, Supplier<String> nameGetter, double amount, AttributeModifier.Operation operation) {
		this.id = id;
		this.nameGetter = nameGetter;
		this.amount = amount;
		this.operation = operation;
	}

	/** getId */
	public UUID m_22209_() {
		return this.id;
	}

	/** getOperation */
	public AttributeModifier.Operation m_22217_() {
		return this.operation;
	}

	/** getAmount */
	public double m_22218_() {
		return this.amount;
	}

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof AttributeModifier m && this.id.equals(m.id);
	}

	@Override
	public int hashCode() {
		return this.id.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + this.amount + ", operation=" + this.operation + ", name='" + this.nameGetter.get() + "', id=" + this.id + "}";
	}

	public enum Operation {
		ADDITION,
		MULTIPLY_BASE,
		MULTIPLY_TOTAL
	}
}
