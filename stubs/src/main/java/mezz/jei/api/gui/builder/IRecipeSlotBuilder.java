// Stand-in for the JEI 19 API: fills one recipe slot.
package mezz.jei.api.gui.builder;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotBuilder {
	<T> IRecipeSlotBuilder addIngredients(IIngredientType<T> type, List<T> ingredients);

	IRecipeSlotBuilder addItemStack(ItemStack stack);
}
