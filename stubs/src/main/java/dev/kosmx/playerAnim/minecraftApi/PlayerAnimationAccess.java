// Stand-in of the host's player animation library (playerAnimator): per-player animation data, one layer per id,
// made by the factories registered in PlayerAnimationFactory and ticked with the client player.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationAccess {
    private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

    private PlayerAnimationAccess() {}

    public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
        return DATA.computeIfAbsent(player, PlayerAssociatedAnimationData::new);
    }

    public static final class PlayerAssociatedAnimationData {
        private final AbstractClientPlayer player;
        private final Map<ResourceLocation, IAnimation> layers = new HashMap<>();

        PlayerAssociatedAnimationData(AbstractClientPlayer player) {
            this.player = player;
        }

        public IAnimation get(ResourceLocation id) {
            return layers.computeIfAbsent(id, key -> {
                IAnimation layer = PlayerAnimationFactory.ANIMATION_DATA_FACTORY.create(key, player);
                if (layer instanceof ModifierLayer<?> modifier)
                    modifier.setOwner(player.m_7755_().getString());
                return layer;
            });
        }

        /** Stand-in only: what the library's hook in the client player's tick does, one tick of every layer. */
        public void tick() {
            layers.values().forEach(IAnimation::tick);
        }
    }
}
