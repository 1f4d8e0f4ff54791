// Stand-in of the host (GeckoLib 4.x): one animation of an animation file: its name, length in ticks and loop type.
package software.bernie.geckolib.core.animation;

public record Animation(String name, double length, Animation.LoopType loopType) {
	public enum LoopType {
		/** use the loop setting of the animation file */
		DEFAULT,
		PLAY_ONCE,
		HOLD_ON_LAST_FRAME,
		LOOP
	}
}
