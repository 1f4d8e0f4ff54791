/*
 * Stores a five-slot inventory for a block without animation. The slot list feeds the save and
 * load hooks, the parent's item getter and setter, the menu opened for a player and a Forge
 * item-handler wrapper, all over the same stacks. A pending loot table is checked first on both
 * save and load, and replaces the item list when present. The wrapper is invalidated with the
 * other capabilities and rebuilt on revival.
 */
package talvilin.block.entity;

import talvilin.init.ElegantSpellsModBlockEntities;
import talvilin.world.inventory.ZhunengMenu;

import io.netty.buffer.Unpooled;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * Holds the 5 ZHUNENG slots: 0, 1 and 2 the scrolls, 4 the memory book.
 */
public class ZzhunengBlockEntity extends RandomizableContainerBlockEntity {
	/**
	 * Five empty slots; loading keeps this size because the reset uses the current count.
	 */
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(5, ItemStack.f_41583_);
	/**
	 * Wraps this entity, so handler reads and writes reach the same stacks as the container.
	 */
	private LazyOptional<IItemHandler> handler = LazyOptional.of(() -> new InvWrapper(this));

	public ZzhunengBlockEntity(BlockPos pos, BlockState state) {
		super(ElegantSpellsModBlockEntities.ZZHUNENG.get(), pos, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Without a loot table the slots are cleared first, so a tag holding only slot 4 leaves
		// slots 0 to 3 empty.
		if (!this.m_59631_(compound))
			this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Items are written only when no loot table is pending.
		if (!this.m_59634_(compound))
			ContainerHelper.m_18973_(compound, this.stacks);
	}

	@Override
	public int m_6643_() {
		return this.stacks.size();
	}

	@Override
	public boolean m_7983_() {
		// Returns false at the first stack that holds items.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	protected Component m_6820_() {
		return Component.m_237113_("zzhuneng");
	}

	@Override
	protected AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// Opens the ZHUNENG menu with a buffer holding only this block's position.
		return new ZhunengMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		this.stacks = stacks;
	}

	/**
	 * The menus bind their slots to this handler when it is present at their position.
	 */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return this.handler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		this.handler.invalidate();
	}

	@Override
	public void reviveCaps() {
		super.reviveCaps();
		// Invalidated optionals stay empty, hence the new one.
		this.handler = LazyOptional.of(() -> new InvWrapper(this));
	}
}
