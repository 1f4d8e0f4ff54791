// Stand-in of the host (Minecraft 1.20.1): a crafting grid held by a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;

public class TransientCraftingContainer extends SimpleContainer implements CraftingContainer {
	private final AbstractContainerMenu menu;
	private final int width;
	private final int height;

	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		super(width * height);
		this.menu = menu;
		this.width = width;
		this.height = height;
	}

	@Override
	public int m_39347_() {
		return this.width;
	}

	@Override
	public int m_39346_() {
		return this.height;
	}

	@Override
	public void m_6596_() {
		// The game's setChanged is empty; its setItem and removeItem notify the menu instead.
		if (this.menu != null)
			this.menu.m_6199_(this);
	}
}
