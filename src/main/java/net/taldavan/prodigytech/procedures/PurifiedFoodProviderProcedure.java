/*
 * Returns the nutrition of an item that has a food component, or 0 for any other item.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class PurifiedFoodProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0;
	}
}
