// Stand-in of the host's player animation library (playerAnimator): animations are the mod's
// assets/<ns>/player_animation/<name>.json files; a name with no file is reported missing and gives null.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;
import standin.Log;

public final class PlayerAnimationRegistry {
    private PlayerAnimationRegistry() {}

    public static KeyframeAnimation getAnimation(ResourceLocation id) {
        String path = "assets/" + id.m_135827_() + "/player_animation/" + id.m_135815_() + ".json";
        if (PlayerAnimationRegistry.class.getClassLoader().getResource(path) == null) {
            Log.print("missing", path);
            return null;
        }
        return new KeyframeAnimation(id.toString());
    }
}
