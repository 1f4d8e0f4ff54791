/*
 * Animates its block through GeckoLib and keeps no inventory or extra saved data. The controller
 * asks the predicate for a clip; the predicate reads the block state's animation value and loops
 * the clip with that name, so a block state change is what switches the clip.
 */
package talvilin.block.entity;

import talvilin.block.MolifengrenjiBlock;
import talvilin.init.ElegantSpellsModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MolifengrenjiTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public MolifengrenjiTileEntity(BlockPos pos, BlockState state) {
		super(ElegantSpellsModBlockEntities.MOLIFENGRENJI.get(), pos, state);
	}

	/**
	 * Loops the animation named after the block's "animation" value: "0", "1" or "2".
	 */
	private PlayState predicate(AnimationState<MolifengrenjiTileEntity> event) {
		// Read on each controller call, so the loop always matches the current state value.
		return event.setAndContinue(RawAnimation.begin().thenLoop("" + this.m_58900_().m_61143_(MolifengrenjiBlock.ANIMATION)));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// No transition ticks, so clip changes are immediate.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
