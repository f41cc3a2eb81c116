// Stand-in for NeoForge 21.1: an ingredient with a count.
package net.neoforged.neoforge.common.crafting;

import java.util.Arrays;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public final class SizedIngredient {
	/** JSON: the ingredient's own fields with an optional "count" (1) beside them. */
	public static final Codec<SizedIngredient> FLAT_CODEC = json -> {
		if (!json.isJsonObject())
			return DataResult.error(() -> "Not a sized ingredient: " + json);
		JsonObject ingredient = json.getAsJsonObject().deepCopy();
		// Any count passes and a non-numeric one throws; NeoForge's codec returns an error unless
		// the count is a positive number.
		int count = ingredient.has("count") ? ingredient.remove("count").getAsInt() : 1;
		return Ingredient.CODEC.parse(ingredient).map(parsed -> new SizedIngredient(parsed, count));
	};
	public static final StreamCodec<RegistryFriendlyByteBuf, SizedIngredient> STREAM_CODEC = StreamCodec.of((buffer, value) -> {
		Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, value.ingredient);
		buffer.writeVarInt(value.count);
	}, buffer -> new SizedIngredient(Ingredient.CONTENTS_STREAM_CODEC.decode(buffer), buffer.readVarInt()));
	private final Ingredient ingredient;
	private final int count;

	/**
	 * No check here; NeoForge throws on a count below one.
	 */
	public SizedIngredient(Ingredient ingredient, int count) {
		this.ingredient = ingredient;
		this.count = count;
	}

	public Ingredient ingredient() {
		return ingredient;
	}

	public int count() {
		return count;
	}

	public ItemStack[] getItems() {
		return Arrays.stream(ingredient.getItems()).map(stack -> stack.copyWithCount(count)).toArray(ItemStack[]::new);
	}

	public boolean test(ItemStack stack) {
		return ingredient.test(stack) && stack.getCount() >= count;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof SizedIngredient other && other.count == count && other.ingredient.equals(ingredient);
	}

	@Override
	public int hashCode() {
		return ingredient.hashCode() * 31 + count;
	}

	@Override
	public String toString() {
		return count + "x " + ingredient;
	}
}
