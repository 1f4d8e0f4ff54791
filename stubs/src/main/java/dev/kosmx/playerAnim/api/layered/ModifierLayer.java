// Stand-in of the host's player animation library (playerAnimator): the layer a mod plays its animations on.
// It keeps the animation it is told to play and prints it; nothing is drawn.
package dev.kosmx.playerAnim.api.layered;

import standin.Log;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
    private final String owner;
    private T animation;

    public ModifierLayer(String owner) {
        this.owner = owner;
    }

    public void setAnimation(T animation) {
        this.animation = animation;
        Log.print("animation", owner + " plays " + animation);
    }

    public T getAnimation() {
        return animation;
    }

    @Override
    public boolean isActive() {
        return animation != null && animation.isActive();
    }
}
