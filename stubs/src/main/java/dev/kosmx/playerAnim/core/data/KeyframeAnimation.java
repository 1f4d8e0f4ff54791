// Stand-in of the host's player animation library (playerAnimator): a loaded animation, known by its id, with the
// tick it stops at and whether it loops.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
    private final String id;
    public final int stopTick;
    public final boolean isInfinite;

    public KeyframeAnimation(String id, int stopTick, boolean isInfinite) {
        this.id = id;
        this.stopTick = stopTick;
        this.isInfinite = isInfinite;
    }

    @Override
    public String toString() {
        return id;
    }
}
