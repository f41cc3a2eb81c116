// Stand-in for Minecraft 1.21.1: the item model properties, by item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static void register(Item item, ResourceLocation name, ItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, k -> new HashMap<>()).put(name, property);
	}

	/** What a model override reads for the stack: the property's value, or 0 when it has none. */
	public static float read(ItemStack stack, ResourceLocation name) {
		ItemPropertyFunction property = PROPERTIES.getOrDefault(stack.getItem(), Map.of()).get(name);
		return property == null ? 0 : property.call(stack, null, null, 0);
	}
}
