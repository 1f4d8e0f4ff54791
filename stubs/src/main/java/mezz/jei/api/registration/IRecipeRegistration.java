// Stand-in of the host (JEI 15 for 1.20.1): what a plugin registers its recipes and information pages with.
package mezz.jei.api.registration;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.network.chat.Component;

public interface IRecipeRegistration {
	/** Adds an information page (the description lines) shown for each of the ingredients. */
	<T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, Component... descriptionComponents);
}
