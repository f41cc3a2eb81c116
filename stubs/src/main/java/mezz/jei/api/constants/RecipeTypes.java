// Stand-in for the JEI 19 API: the vanilla recipe types that plugins attach catalysts and click areas to.
package mezz.jei.api.constants;

import mezz.jei.api.recipe.RecipeType;

public final class RecipeTypes {
	public static final RecipeType<Object> SMELTING = RecipeType.create("minecraft", "smelting", Object.class);
	public static final RecipeType<Object> FUELING = RecipeType.create("minecraft", "fuel", Object.class);

	private RecipeTypes() {
	}
}
