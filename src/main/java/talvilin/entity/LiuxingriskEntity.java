/*
 * An arrow-based projectile with no hit effects of its own that displays the ELEGANT item. Its
 * client copy is created from Forge's spawn packet by the packet constructor, which ignores the
 * packet and uses the registered LIUXINGRISK type. Each tick it removes itself once the inherited
 * f_36703_ flag is set.
 */
package talvilin.entity;

import talvilin.init.ElegantSpellsModEntities;
import talvilin.init.ElegantSpellsModItems;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class LiuxingriskEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One static stack, returned from both item accessors for every instance.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(ElegantSpellsModItems.ELEGANT.get());

	public LiuxingriskEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(ElegantSpellsModEntities.LIUXINGRISK.get(), world);
	}

	public LiuxingriskEntity(EntityType<? extends LiuxingriskEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after the base tick, so m_146870_ runs on the very tick the flag is set.
		if (this.f_36703_)
			this.m_146870_();
	}
}
