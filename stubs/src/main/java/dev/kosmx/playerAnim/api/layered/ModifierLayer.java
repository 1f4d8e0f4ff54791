// Stand-in of the host's player animation library (playerAnimator): the layer a mod plays its animations on.
// It keeps the animation it is told to play, ticks it and prints it under the owning player's name; nothing is drawn.
package dev.kosmx.playerAnim.api.layered;

import standin.Log;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
    private String owner = "";
    private T animation;

    public ModifierLayer() {
    }

    /** Stand-in only: the name of the player the layer was made for, set where the layer is registered for the player. */
    public void setOwner(String owner) {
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
    public void tick() {
        if (animation != null)
            animation.tick();
    }

    @Override
    public boolean isActive() {
        return animation != null && animation.isActive();
    }
}
