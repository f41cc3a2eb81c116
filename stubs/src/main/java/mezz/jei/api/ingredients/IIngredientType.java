// Stand-in for the JEI 19 API: a kind of ingredient, by its class.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
	Class<? extends T> getIngredientClass();
}
