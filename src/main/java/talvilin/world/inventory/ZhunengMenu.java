package talvilin.world.inventory;

import talvilin.init.ElegantSpellsModMenus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu of the energy table. Slots 0, 1 and 2 take the scroll stored under the letters c, v and b,
 * and slot 4 the memory book that receives it; no procedure reads slot 3. The injection procedures
 * read them through get().
 */
public class ZhunengMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Shared with the screen, which puts its widgets here under "button:<name>" keys.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	/**
	 * Menu slot index to Slot, for the procedures. The player's inventory slots are not in it.
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	private boolean bound = false;
	private BlockEntity boundBlockEntity = null;

	public ZhunengMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ElegantSpellsModMenus.ZHUNENG.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(5);
		BlockPos pos = null;
		// The opener writes one BlockPos into the buffer. The screen copies x, y and z and sends
		// them back with every button message.
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// When the block entity at the position exposes an item handler, the slots work on its
		// inventory, so the contents stay in the block after the menu closes. Otherwise the menu
		// keeps its own inventory.
		if (pos != null) {
			BlockEntity boundBlockEntity = this.world.m_7702_(pos);
			if (boundBlockEntity != null)
				boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					this.internal = capability;
					this.bound = true;
					this.boundBlockEntity = boundBlockEntity;
				});
		}
		// Slot positions are offsets from the screen centre, which is where the screen draws from.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, -99, -95)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, -8, -118)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 77, -88)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, -30, -28)));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, -8, -28)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, -80 + sj * 18, 40 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, -80 + si * 18, 98));
	}

	@Override
	public boolean m_6875_(Player player) {
		if (this.bound)
			return this.world.m_7702_(new BlockPos(this.x, this.y, this.z)) == this.boundBlockEntity && player.m_20275_(this.x + 0.5D, this.y + 0.5D, this.z + 0.5D) <= 64.0D;
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Only the menu's own inventory goes back to the player; a bound block keeps its contents.
		if (!bound && playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i)
				playerIn.m_150109_().m_150079_(internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
