// Stand-in for Minecraft 1.21.1: a stack of items with a count and data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
	/** JSON form {"id": "ns:path", "count": n}; count defaults to 1. */
	public static final Codec<ItemStack> CODEC = json -> {
		if (!json.isJsonObject() || !json.getAsJsonObject().has("id"))
			return DataResult.error(() -> "Not an item stack: " + json);
		JsonObject object = json.getAsJsonObject();
		ResourceLocation id = ResourceLocation.parse(object.get("id").getAsString());
		if (!BuiltInRegistries.ITEM.containsKey(id))
			return DataResult.error(() -> "Unknown item: " + id);
		// Count has no range check and components are not read here, where Minecraft's codec
		// accepts counts from 1 to 99 and reads components.
		int count = object.has("count") ? object.get("count").getAsInt() : 1;
		return DataResult.success(new ItemStack(BuiltInRegistries.ITEM.get(id), count));
	};
	/**
	 * Only the count and item id are sent, so components are lost in transit, unlike Minecraft's
	 * stream codec.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of((buffer, stack) -> {
		buffer.writeVarInt(stack.getCount());
		if (!stack.isEmpty())
			buffer.writeResourceLocation(BuiltInRegistries.ITEM.getKey(stack.getItem()));
	}, buffer -> {
		int count = buffer.readVarInt();
		return count <= 0 ? EMPTY : new ItemStack(BuiltInRegistries.ITEM.get(buffer.readResourceLocation()), count);
	});
	private final Item item;
	private int count;
	private final Map<DataComponentType<?>, Object> components = new HashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		setCount(count + amount);
	}

	public void shrink(int amount) {
		grow(-amount);
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack result = copyWithCount(taken);
		shrink(taken);
		return result;
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack copy = new ItemStack(item, count);
		copy.components.putAll(components);
		return copy;
	}

	public ItemStack copyWithCount(int count) {
		ItemStack copy = copy();
		if (!copy.isEmpty())
			copy.setCount(count);
		return copy;
	}

	public int getMaxStackSize() {
		return getOrDefault(DataComponents.MAX_STACK_SIZE, getItem().getDefaultMaxStackSize());
	}

	public boolean is(Item item) {
		return getItem() == item;
	}

	public boolean is(TagKey<Item> tag) {
		return BuiltInRegistries.ITEM.is(tag, getItem());
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		if (components.containsKey(type))
			return (T) components.get(type);
		if (type == DataComponents.FOOD)
			return (T) getItem().getFoodProperties();
		if (type == DataComponents.MAX_DAMAGE)
			return getItem().getMaxDamage() > 0 ? (T) Integer.valueOf(getItem().getMaxDamage()) : null;
		return null;
	}

	public <T> T getOrDefault(DataComponentType<? extends T> type, T defaultValue) {
		T value = get(type);
		return value == null ? defaultValue : value;
	}

	public boolean has(DataComponentType<?> type) {
		return get(type) != null;
	}

	public <T> void set(DataComponentType<? super T> type, T value) {
		if (value == null)
			components.remove(type);
		else
			components.put(type, value);
	}

	public FoodProperties getFoodProperties(LivingEntity entity) {
		return get(DataComponents.FOOD);
	}

	public int getMaxDamage() {
		return getOrDefault(DataComponents.MAX_DAMAGE, 0);
	}

	public int getDamageValue() {
		return getOrDefault(DataComponents.DAMAGE, 0);
	}

	/**
	 * Clamps only at 0, where Minecraft also caps damage at the max damage.
	 */
	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, damage));
	}

	public boolean isDamageableItem() {
		return getMaxDamage() > 0;
	}

	/** Adds wear; a stack worn to its durability breaks (shrinks by one) and the callback gets its item. */
	public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBreak) {
		// There is no creative-mode skip and no enchantment reduction of the amount here, both of
		// which Minecraft applies before adding wear.
		if (!isDamageableItem() || amount <= 0)
			return;
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			setDamageValue(0);
			onBreak.accept(broken);
		}
	}

	/** The vanilla burn time, then FurnaceFuelBurnTimeEvent on the game bus. */
	public int getBurnTime(RecipeType<?> recipeType) {
		if (isEmpty())
			return 0;
		FurnaceFuelBurnTimeEvent event = new FurnaceFuelBurnTimeEvent(this, Items.vanillaBurnTime(getItem()), recipeType);
		NeoForge.EVENT_BUS.post(event);
		return event.getBurnTime();
	}

	public Component getHoverName() {
		// Any custom name component is ignored here, where Minecraft shows it in place of the
		// translated name.
		return Component.translatable(getItem().getDescriptionId());
	}

	public CompoundTag save(HolderLookup.Provider provider) {
		// An empty stack is saved as air with count 0, where Minecraft throws; Minecraft also
		// stores components under a components key rather than custom_data and damage.
		CompoundTag tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		if (has(DataComponents.CUSTOM_DATA))
			tag.put("custom_data", get(DataComponents.CUSTOM_DATA).copyTag());
		if (getDamageValue() > 0)
			tag.putInt("damage", getDamageValue());
		return tag;
	}

	public static ItemStack parseOptional(HolderLookup.Provider provider, CompoundTag tag) {
		ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
		if (tag.contains("custom_data"))
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag.getCompound("custom_data")));
		if (tag.contains("damage"))
			stack.setDamageValue(tag.getInt("damage"));
		return stack;
	}

	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && a.components.equals(b.components);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	/**
	 * Stacks compare by value here, where Minecraft's ItemStack keeps Object's identity equality
	 * and hash.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack stack && matches(this, stack);
	}

	@Override
	public int hashCode() {
		return Objects.hash(getItem(), getCount(), components);
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
