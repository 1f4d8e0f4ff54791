// Stand-in of the host (GeckoLib 4.x): one animation channel of an animatable. Each frame its handler chooses a
// RawAnimation; the controller plays its stages by the animatable's tick clock, using the lengths and loop settings
// of the animation file (a play-once stage ends after its length, then the next stage starts or the controller stops).
package software.bernie.geckolib.core.animation;

import java.util.List;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.model.GeoModel;

public class AnimationController<T extends GeoAnimatable> {
	protected final T animatable;
	protected final String name;
	protected final AnimationController.AnimationStateHandler<T> stateHandler;
	protected final double transitionLength;
	@Nullable
	protected RawAnimation currentRawAnimation;
	protected AnimationController.State animationState = AnimationController.State.STOPPED;
	private int stageIndex;
	private double stageStart;
	private double lastTick;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationController.AnimationStateHandler<T> animationHandler) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLength = transitionTickTime;
		this.stateHandler = animationHandler;
	}

	public String getName() {
		return name;
	}

	public AnimationController.State getAnimationState() {
		return animationState;
	}

	/** Starts the animation unless it is the one already set (a finished one stays finished). */
	public void setAnimation(@Nullable RawAnimation rawAnimation) {
		if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
			stop();
			return;
		}
		if (!rawAnimation.equals(this.currentRawAnimation)) {
			this.currentRawAnimation = rawAnimation;
			this.stageIndex = 0;
			this.stageStart = this.lastTick;
			this.animationState = AnimationController.State.TRANSITIONING;
		}
	}

	public void stop() {
		this.animationState = AnimationController.State.STOPPED;
	}

	/**
	 * One frame: asks the handler, then moves along the stages by the tick clock (after the transition time). Returns the
	 * stage now playing, or null when the controller plays nothing.
	 */
	@Nullable
	public RawAnimation.Stage process(GeoModel<T> model, AnimationState<T> state, double tick) {
		this.lastTick = tick;
		state.withController(this);
		if (this.stateHandler.handle(state) == PlayState.STOP) {
			this.currentRawAnimation = null;
			stop();
			return null;
		}
		if (this.currentRawAnimation == null)
			return null;
		List<RawAnimation.Stage> stages = this.currentRawAnimation.getAnimationStages();
		if (this.animationState == AnimationController.State.TRANSITIONING && tick - this.stageStart >= this.transitionLength) {
			this.animationState = AnimationController.State.RUNNING;
			this.stageStart = tick;
		}
		while (this.animationState == AnimationController.State.RUNNING && this.stageIndex < stages.size()) {
			RawAnimation.Stage stage = stages.get(this.stageIndex);
			Animation animation = model.getAnimation(this.animatable, stage.animationName());
			Animation.LoopType loop = stage.loopType() != Animation.LoopType.DEFAULT ? stage.loopType() : animation == null ? Animation.LoopType.PLAY_ONCE : animation.loopType();
			double length = animation == null ? 0 : animation.length();
			if (loop == Animation.LoopType.LOOP || tick - this.stageStart < length)
				return stage;
			if (loop == Animation.LoopType.HOLD_ON_LAST_FRAME && this.stageIndex == stages.size() - 1) {
				this.animationState = AnimationController.State.PAUSED;
				return stage;
			}
			this.stageStart += length;
			this.stageIndex++;
		}
		if (this.stageIndex >= stages.size()) {
			this.stageIndex = stages.size() - 1;
			stop();
			return null;
		}
		return this.animationState == AnimationController.State.STOPPED ? null : stages.get(this.stageIndex);
	}

	public enum State {
		RUNNING,
		TRANSITIONING,
		PAUSED,
		STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
