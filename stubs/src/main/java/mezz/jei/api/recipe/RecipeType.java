// Stand-in for the JEI 19 API: the id that links a category with its recipes, catalysts and click areas.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public final class RecipeType<T> {
	private final ResourceLocation uid;
	private final Class<?> recipeClass;

	private RecipeType(ResourceLocation uid, Class<?> recipeClass) {
		this.uid = uid;
		this.recipeClass = recipeClass;
	}

	public static <T> RecipeType<T> create(String nsId, String path, Class<? extends T> recipeClass) {
		return new RecipeType<>(ResourceLocation.fromNamespaceAndPath(nsId, path), recipeClass);
	}

	/** A type whose recipes are the recipe manager's holders of R. */
	public static <R extends Recipe<?>> RecipeType<RecipeHolder<R>> createRecipeHolderType(ResourceLocation uid) {
		return new RecipeType<>(uid, RecipeHolder.class);
	}

	public ResourceLocation getUid() {
		return uid;
	}

	@Override
	public String toString() {
		return uid.toString();
	}
}
