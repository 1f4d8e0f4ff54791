/*
 * An arrow-based projectile that displays the FIREITEAM item and uses the same two procedures as
 * FeihuoEntity. FirejizhongProcedure runs on an entity or block hit, and FireliziProcedure runs
 * each tick after base movement, both with the value from m_19749_(). The projectile removes
 * itself once the inherited f_36703_ flag is set. Client copies come from Forge's spawn packet
 * through the packet constructor, which uses the registered FIRE_1 type.
 */
package talvilin.entity;

import talvilin.init.ElegantSpellsModEntities;
import talvilin.init.ElegantSpellsModItems;
import talvilin.procedures.FirejizhongProcedure;
import talvilin.procedures.FireliziProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class Fire1Entity extends AbstractArrow implements ItemSupplier {
	/**
	 * Shared by every instance; both item accessors hand out this same stack.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(ElegantSpellsModItems.FIREITEAM.get());

	public Fire1Entity(PlayMessages.SpawnEntity packet, Level world) {
		super(ElegantSpellsModEntities.FIRE_1.get(), world);
	}

	public Fire1Entity(EntityType<? extends Fire1Entity> type, Level world) {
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
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Runs after the base hit handling and uses the projectile's exact coordinates.
		FirejizhongProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// A block hit uses the struck block's integer coordinates; block (0, 65, -2) passes 0, 65,
		// -2 even if the projectile is at 0.4, 65.9, -1.3.
		FirejizhongProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this.m_19749_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		FireliziProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_19749_());
		// Checked after the tick procedure, so that procedure also runs on the tick the flag is
		// set, before removal.
		if (this.f_36703_)
			this.m_146870_();
	}
}
