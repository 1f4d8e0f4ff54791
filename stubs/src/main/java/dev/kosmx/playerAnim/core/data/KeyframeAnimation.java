// Stand-in of the host's player animation library (playerAnimator): a loaded animation, known by its id.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
    private final String id;

    public KeyframeAnimation(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
