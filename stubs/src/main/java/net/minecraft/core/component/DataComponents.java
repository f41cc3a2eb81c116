// Stand-in for Minecraft 1.21.1: the item data components the mod uses.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.CustomData;

/**
 * Built unregistered, with a name only, unlike Minecraft, which registers each with a codec.
 */
public final class DataComponents {
	public static final DataComponentType<CustomData> CUSTOM_DATA = new DataComponentType<>("minecraft:custom_data");
	public static final DataComponentType<FoodProperties> FOOD = new DataComponentType<>("minecraft:food");
	public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>("minecraft:max_stack_size");
	public static final DataComponentType<Integer> MAX_DAMAGE = new DataComponentType<>("minecraft:max_damage");
	public static final DataComponentType<Integer> DAMAGE = new DataComponentType<>("minecraft:damage");
}
