// Stand-in for the JEI 19 API: where plugins put click areas on screens that open recipe types.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface IGuiHandlerRegistration {
	<T extends AbstractContainerMenu> void addRecipeClickArea(Class<? extends AbstractContainerScreen<T>> screenClass, int x, int y, int width, int height, RecipeType<?>... recipeTypes);
}
