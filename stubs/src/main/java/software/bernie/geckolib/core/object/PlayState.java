// Stand-in of the host (GeckoLib 4.x): what an animation state handler asks of its controller.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE,
	STOP
}
