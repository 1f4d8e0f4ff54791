package talvilin.world.inventory;

import talvilin.init.ElegantSpellsModMenus;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Menu of the book register screen. It has no slots and only carries the position written by
 * the opener.
 */
public class BookcheMenu extends AbstractContainerMenu {
	/**
	 * Shared with the screen, which puts its widgets here under "button:<name>" keys.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	public BookcheMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ElegantSpellsModMenus.BOOKCHE.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// The opener writes one BlockPos into the buffer. The screen copies x, y and z and sends
		// them back with every button message.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}
}
