// Stand-in of the host (JEI 15 for 1.20.1): an ingredient kind whose ingredients come from a base (stacks of an item).
package mezz.jei.api.ingredients;

public interface IIngredientTypeWithSubtypes<B, I> extends IIngredientType<I> {
	Class<? extends B> getIngredientBaseClass();

	B getBase(I ingredient);
}
