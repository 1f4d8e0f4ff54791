// Stand-in of the host (GeckoLib 4.x): a sequence of animation stages to play, by name.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	private final List<RawAnimation.Stage> animationList = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	/** Plays the animation as its file says (looping or once). */
	public RawAnimation thenPlay(String animationName) {
		return then(animationName, Animation.LoopType.DEFAULT);
	}

	public RawAnimation thenLoop(String animationName) {
		return then(animationName, Animation.LoopType.LOOP);
	}

	public RawAnimation then(String animationName, Animation.LoopType loopType) {
		this.animationList.add(new RawAnimation.Stage(animationName, loopType));
		return this;
	}

	public List<RawAnimation.Stage> getAnimationStages() {
		return this.animationList;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof RawAnimation other && other.animationList.equals(this.animationList);
	}

	@Override
	public int hashCode() {
		return this.animationList.hashCode();
	}

	public record Stage(String animationName, Animation.LoopType loopType) {
	}
}
