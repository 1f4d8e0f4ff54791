// Stand-in of the host's player animation library (playerAnimator): an animation layer of a player.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
    /** One client tick of the player. */
    default void tick() {
    }

    boolean isActive();
}
