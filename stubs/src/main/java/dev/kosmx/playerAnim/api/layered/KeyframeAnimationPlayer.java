// Stand-in of the host's player animation library (playerAnimator): plays one keyframe animation.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation data;

    public KeyframeAnimationPlayer(KeyframeAnimation data) {
        this.data = data;
    }

    @Override
    public boolean isActive() {
        return data != null;
    }

    @Override
    public String toString() {
        return String.valueOf(data);
    }
}
