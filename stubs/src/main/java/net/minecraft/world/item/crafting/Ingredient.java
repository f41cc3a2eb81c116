// Stand-in for Minecraft 1.21.1: a test for items, by item ids and item tags.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
	public static final Ingredient EMPTY = new Ingredient(List.of(), List.of());
	/** JSON: {"item": id}, {"tag": id}, or a list of them. */
	public static final Codec<Ingredient> CODEC = Ingredient::fromJson;
	public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
		ItemStack[] items = ingredient.getItems();
		buffer.writeVarInt(items.length);
		for (ItemStack stack : items)
			ItemStack.STREAM_CODEC.encode(buffer, stack);
	}, buffer -> {
		int size = buffer.readVarInt();
		List<Item> items = new ArrayList<>();
		for (int i = 0; i < size; i++)
			items.add(ItemStack.STREAM_CODEC.decode(buffer).getItem());
		return new Ingredient(items, List.of());
	});
	private final List<Item> items;
	private final List<TagKey<Item>> tags;

	private Ingredient(List<Item> items, List<TagKey<Item>> tags) {
		this.items = items;
		this.tags = tags;
	}

	public static Ingredient of(ItemLike... items) {
		return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList(), List.of());
	}

	public static Ingredient of(TagKey<Item> tag) {
		return new Ingredient(List.of(), List.of(tag));
	}

	/**
	 * Listed items always come before tag members here, whatever their order in the JSON;
	 * Minecraft keeps the order of the entries.
	 */
	public ItemStack[] getItems() {
		List<ItemStack> stacks = new ArrayList<>();
		items.forEach(item -> stacks.add(new ItemStack(item)));
		for (TagKey<Item> tag : tags)
			for (Item item : BuiltInRegistries.ITEM)
				if (BuiltInRegistries.ITEM.is(tag, item))
					stacks.add(new ItemStack(item));
		return stacks.toArray(ItemStack[]::new);
	}

	@Override
	public boolean test(ItemStack stack) {
		// A null stack counts as empty here, so an empty ingredient accepts it; Minecraft's test
		// returns false for null.
		if (stack == null || stack.isEmpty())
			return isEmpty();
		return items.contains(stack.getItem()) || tags.stream().anyMatch(stack::is);
	}

	public boolean isEmpty() {
		return items.isEmpty() && tags.isEmpty();
	}

	private static DataResult<Ingredient> fromJson(JsonElement json) {
		List<Item> items = new ArrayList<>();
		List<TagKey<Item>> tags = new ArrayList<>();
		for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
			if (!element.isJsonObject())
				return DataResult.error(() -> "Not an ingredient: " + element);
			JsonObject object = element.getAsJsonObject();
			if (object.has("item")) {
				ResourceLocation id = ResourceLocation.parse(object.get("item").getAsString());
				if (!BuiltInRegistries.ITEM.containsKey(id))
					return DataResult.error(() -> "Unknown item: " + id);
				items.add(BuiltInRegistries.ITEM.get(id));
			} else if (object.has("tag")) {
				tags.add(ItemTags.create(ResourceLocation.parse(object.get("tag").getAsString())));
			} else {
				return DataResult.error(() -> "Ingredient needs an item or a tag: " + object);
			}
		}
		return DataResult.success(new Ingredient(items, tags));
	}

	/** Two ingredients are equal when they accept the same items. */
	@Override
	public boolean equals(Object o) {
		return o instanceof Ingredient other && Arrays.asList(other.getItems()).equals(Arrays.asList(getItems()));
	}

	@Override
	public int hashCode() {
		return Arrays.asList(getItems()).hashCode();
	}

	@Override
	public String toString() {
		return Arrays.toString(getItems());
	}
}
