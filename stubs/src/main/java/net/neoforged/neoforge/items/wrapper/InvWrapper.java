// Stand-in for NeoForge 21.1: an item handler over all the slots of a container, with the container's own rules alone.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) {
		this.inv = inv;
	}

	@Override
	public int getSlots() {
		return inv.getContainerSize();
	}

	/** The live stack: changing it changes the container. */
	@Override
	public ItemStack getStackInSlot(int slot) {
		return inv.getItem(slot);
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !inv.canPlaceItem(slot, stack))
			return stack;
		ItemStack there = inv.getItem(slot);
		if (!there.isEmpty() && !ItemStack.isSameItemSameComponents(there, stack))
			return stack;
		int limit = Math.min(getSlotLimit(slot), stack.getMaxStackSize());
		int move = Math.min(stack.getCount(), limit - there.getCount());
		if (move <= 0)
			return stack;
		if (!simulate) {
			// A merge grows the stack in place with no setItem call; NeoForge's wrapper calls
			// setItem in both cases.
			if (there.isEmpty())
				inv.setItem(slot, stack.copyWithCount(move));
			else
				there.grow(move);
			inv.setChanged();
		}
		return move == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - move);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack there = inv.getItem(slot);
		if (amount <= 0 || there.isEmpty())
			return ItemStack.EMPTY;
		int move = Math.min(amount, there.getCount());
		if (simulate)
			return there.copyWithCount(move);
		ItemStack taken = inv.removeItem(slot, move);
		inv.setChanged();
		return taken;
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inv.setItem(slot, stack);
	}

	@Override
	public int getSlotLimit(int slot) {
		return inv.getMaxStackSize();
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return inv.canPlaceItem(slot, stack);
	}
}
