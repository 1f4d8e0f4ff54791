/*
 * A GeckoLib-animated hostile mob whose single movement controller loops a walk animation while it
 * moves and an idle animation otherwise. Its attribute defaults come from createAttributes on
 * Mob's base builder. Client copies are created from Forge's spawn packet by the packet
 * constructor, which delegates to the typed constructor with the registered ROCK type.
 */
package talvilin.entity;

import talvilin.init.ElegantSpellsModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class RockEntity extends Monster implements GeoEntity {
	/**
	 * One cache per instance, owned by this entity; GeckoLib reads it through
	 * getAnimatableInstanceCache so each entity keeps its own animation state.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public RockEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ElegantSpellsModEntities.ROCK.get(), world);
	}

	public RockEntity(EntityType<RockEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public String getTexture() {
		// A fixed name string, the same for every instance.
		return "rock";
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Takes the base mob builder and sets five attributes to 0.3, 10, 0, 3 and 16. It returns
		// the builder unbuilt, leaving the build to the caller.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState movementPredicate(AnimationState<RockEntity> event) {
		// Re-run by the controller: moving picks the looping walk animation and standing picks the
		// looping idle one. setAndContinue keeps the controller playing in both branches.
		if (event.isMoving())
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// The 4 is the transition length in ticks that GeckoLib blends over when switching between
		// walk and idle.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
