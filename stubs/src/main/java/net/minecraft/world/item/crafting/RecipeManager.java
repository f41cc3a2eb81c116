// Stand-in for Minecraft 1.21.1: the recipes a level knows, by type.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RecipeManager {
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();

	public void replaceRecipes(Collection<RecipeHolder<?>> recipes) {
		this.recipes.clear();
		this.recipes.addAll(recipes);
	}

	public Collection<RecipeHolder<?>> getRecipes() {
		return List.copyOf(recipes);
	}

	@SuppressWarnings("unchecked")
	public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		List<RecipeHolder<T>> result = new ArrayList<>();
		for (RecipeHolder<?> holder : recipes)
			if (holder.value().getType() == type)
				result.add((RecipeHolder<T>) holder);
		return result;
	}
}
