// Stand-in of the host's player animation library (playerAnimator): animations are the mod's
// assets/<ns>/player_animation/<name>.json files (their emote's stopTick and isLoop are read); a name with no file is
// reported missing and gives null.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;
import standin.Log;
import standin.Resources;

public final class PlayerAnimationRegistry {
    private PlayerAnimationRegistry() {}

    public static KeyframeAnimation getAnimation(ResourceLocation id) {
        String path = "assets/" + id.m_135827_() + "/player_animation/" + id.m_135815_() + ".json";
        JsonElement file = Resources.readJson(path);
        if (file == null) {
            Log.print("missing", path);
            return null;
        }
        JsonObject emote = file.getAsJsonObject().getAsJsonObject("emote");
        return new KeyframeAnimation(id.toString(), emote.get("stopTick").getAsInt(), emote.has("isLoop") && emote.get("isLoop").getAsBoolean());
    }
}
