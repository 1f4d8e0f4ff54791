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
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu of the scroll table. Slot 0 takes the quill, 1 the blank scroll or the source text, 2 the
 * magic item or the enchanting scroll and 3 the ink. MolijuanzhouhechengjavaProcedure reads them
 * through get().
 */
public class MmolijuanzhoutaiguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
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

	public MmolijuanzhoutaiguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ElegantSpellsModMenus.MMOLIJUANZHOUTAIGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(4);
		BlockPos pos = null;
		// The opener writes one BlockPos into the buffer. The screen copies x, y and z and sends
		// them back with every button message.
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Slot positions are offsets from the screen centre, which is where the screen draws from.
		this.customSlots.put(0, this.m_38897_(new SlotItemHandler(internal, 0, -110, -12)));
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, -120, -62)));
		this.customSlots.put(2, this.m_38897_(new SlotItemHandler(internal, 2, 0, -50)));
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 0, -110)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, -80 + sj * 18, 40 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, -80 + si * 18, 98));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// The inputs go back to the player's inventory, or are dropped when it is full. Only the
		// server does this, so the items are not given twice.
		if (playerIn instanceof ServerPlayer) {
			for (int i = 0; i < internal.getSlots(); ++i)
				playerIn.m_150109_().m_150079_(internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
