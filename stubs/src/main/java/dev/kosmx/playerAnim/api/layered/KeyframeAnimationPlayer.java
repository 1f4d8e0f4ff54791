// Stand-in of the host's player animation library (playerAnimator): plays one keyframe animation; one that does not
// loop stops being active at its stop tick.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation data;
    private int currentTick;

    public KeyframeAnimationPlayer(KeyframeAnimation data) {
        this.data = data;
    }

    @Override
    public void tick() {
        if (isActive())
            currentTick++;
    }

    @Override
    public boolean isActive() {
        return data != null && (data.isInfinite || currentTick < data.stopTick);
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
