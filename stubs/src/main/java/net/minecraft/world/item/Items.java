// Stand-in for Minecraft 1.21.1: the vanilla items that the mod's code, data or tests name.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
	public static final Item AIR = block(Blocks.AIR);
	public static final Item REDSTONE_BLOCK = block(Blocks.REDSTONE_BLOCK);
	public static final Item COAL_BLOCK = block(Blocks.COAL_BLOCK);
	public static final Item STONE = block(Blocks.STONE);
	public static final Item COAL = register("coal");
	public static final Item STICK = register("stick");
	public static final Item IRON_INGOT = register("iron_ingot");
	public static final Item GOLD_INGOT = register("gold_ingot");
	public static final Item WHEAT = register("wheat");
	public static final Item GUNPOWDER = register("gunpowder");
	/**
	 * Only these three fuels burn here, and any other item gets 0, though Minecraft has many more
	 * fuels.
	 */
	private static final Map<Item, Integer> BURN_TIMES = Map.of(COAL, 1600, COAL_BLOCK, 16000, STICK, 100);

	private static Item register(String name) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
	}

	private static Item block(Block block) {
		return BuiltInRegistries.ITEM.register(BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
	}

	static int vanillaBurnTime(Item item) {
		return BURN_TIMES.getOrDefault(item, 0);
	}
}
