/*
 * A pathfinding mob that drives three vanilla animation states on the client from one procedure's
 * boolean result. Its attribute defaults come from createAttributes on Mob's base builder. Client
 * copies come from Forge's spawn packet through the packet constructor, which delegates to the
 * typed constructor with the registered LEIYUN type.
 */
package talvilin.entity;

import talvilin.init.ElegantSpellsModEntities;
import talvilin.procedures.LeiyunHuiFangTiaoJianProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class LeiyunEntity extends PathfinderMob {
	/**
	 * Public and updated together in the tick below.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	public final AnimationState animationState2 = new AnimationState();

	public LeiyunEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ElegantSpellsModEntities.LEIYUN.get(), world);
	}

	public LeiyunEntity(EntityType<LeiyunEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Runs only when m_5776_() is true. Each state is started or stopped by the procedure's
		// result and stamped with the tick count f_19797_. The procedure is called once per state,
		// three times per such tick.
		if (this.m_9236_().m_5776_()) {
			this.animationState0.m_246184_(LeiyunHuiFangTiaoJianProcedure.execute(this), this.f_19797_);
			this.animationState1.m_246184_(LeiyunHuiFangTiaoJianProcedure.execute(this), this.f_19797_);
			this.animationState2.m_246184_(LeiyunHuiFangTiaoJianProcedure.execute(this), this.f_19797_);
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Five attributes are set on the base mob builder, to 0.3, 10, 0, 3 and 16, and the
		// builder is returned unbuilt.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
