// Stand-in of the host's player animation library (playerAnimator): factories that make a player's animation layers.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationFactory {
    public static final PlayerAnimationFactory ANIMATION_DATA_FACTORY = new PlayerAnimationFactory();
    private final Map<ResourceLocation, Function<AbstractClientPlayer, IAnimation>> factories = new HashMap<>();

    public void registerFactory(ResourceLocation id, int priority, Function<AbstractClientPlayer, IAnimation> factory) {
        // The priority is ignored here, while the library uses it to order a player's layers.
        factories.put(id, factory);
    }

    IAnimation create(ResourceLocation id, AbstractClientPlayer player) {
        Function<AbstractClientPlayer, IAnimation> factory = factories.get(id);
        return factory == null ? null : factory.apply(player);
    }
}
