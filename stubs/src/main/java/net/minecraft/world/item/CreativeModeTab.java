// Stand-in for Minecraft 1.21.1: a creative mode tab and its entries.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	private List<ItemStack> displayItems = List.of();

	private CreativeModeTab(Component displayName, Supplier<ItemStack> iconGenerator, DisplayItemsGenerator displayItemsGenerator) {
		this.displayName = displayName;
		this.iconGenerator = iconGenerator;
		this.displayItemsGenerator = displayItemsGenerator;
	}

	public static Builder builder() {
		return new Builder();
	}

	public Component getDisplayName() {
		return displayName;
	}

	/**
	 * Calls the supplier on every call, where Minecraft builds the icon stack once and keeps it.
	 */
	public ItemStack getIconItem() {
		return iconGenerator.get();
	}

	/** Runs the tab's own generator into a list that refuses what vanilla refuses. */
	public List<ItemStack> generateItems(ItemDisplayParameters parameters) {
		Entries entries = new Entries();
		displayItemsGenerator.accept(parameters, entries);
		return entries.items;
	}

	public List<ItemStack> getDisplayItems() {
		return displayItems;
	}

	public void setDisplayItems(List<ItemStack> displayItems) {
		this.displayItems = List.copyOf(displayItems);
	}

	public static class ItemDisplayParameters {
	}

	/**
	 * Only one visibility exists here, where Minecraft also has PARENT_TAB_ONLY and
	 * SEARCH_TAB_ONLY.
	 */
	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS
	}

	public interface Output {
		void accept(ItemStack stack, TabVisibility visibility);

		default void accept(ItemStack stack) {
			accept(stack, TabVisibility.PARENT_AND_SEARCH_TABS);
		}

		default void accept(ItemLike item) {
			accept(new ItemStack(item));
		}
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	/** Entries of one tab: a repeated item or a count other than 1 is refused, as vanilla does. */
	public static class Entries implements Output {
		public final List<ItemStack> items = new ArrayList<>();

		/**
		 * The visibility argument is ignored, so each accepted stack goes into the one list, where
		 * Minecraft keeps separate tab and search lists.
		 */
		@Override
		public void accept(ItemStack stack, TabVisibility visibility) {
			if (stack.getCount() != 1)
				throw new IllegalArgumentException("Stack size must be exactly 1");
			if (items.stream().anyMatch(item -> ItemStack.isSameItemSameComponents(item, stack)))
				throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab");
			items.add(stack);
		}
	}

	public static class Builder {
		private Component displayName = Component.empty();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};

		public Builder title(Component displayName) {
			this.displayName = displayName;
			return this;
		}

		public Builder icon(Supplier<ItemStack> iconGenerator) {
			this.iconGenerator = iconGenerator;
			return this;
		}

		public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
			this.displayItemsGenerator = displayItemsGenerator;
			return this;
		}

		public CreativeModeTab build() {
			return new CreativeModeTab(displayName, iconGenerator, displayItemsGenerator);
		}
	}
}
