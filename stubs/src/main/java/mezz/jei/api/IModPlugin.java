// Stand-in of the host (JEI 15 for 1.20.1): a JEI plugin; JEI calls its registration hooks once its registries exist.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.resources.ResourceLocation;

public interface IModPlugin {
	ResourceLocation getPluginUid();

	default void registerRecipes(IRecipeRegistration registration) {
	}
}
