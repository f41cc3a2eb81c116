package net.taldavan.prodigytech.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

/**
 * Food; a stack's own food component, where it has one, replaces these base values.
 */
public class PurifiedFoodItem extends Item {
	public PurifiedFoodItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.1f).build()));
	}
}
