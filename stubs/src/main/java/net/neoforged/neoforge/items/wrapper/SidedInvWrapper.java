// Stand-in for NeoForge 21.1: an item handler over one face of a worldly container.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
	private final WorldlyContainer inv;
	private final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.side = side;
	}

	private int slot(int index) {
		int[] slots = inv.getSlotsForFace(side);
		return index < slots.length ? slots[index] : -1;
	}

	@Override
	public int getSlots() {
		return inv.getSlotsForFace(side).length;
	}

	/** The live stack: changing it changes the container. */
	@Override
	public ItemStack getStackInSlot(int index) {
		int slot = slot(index);
		return slot < 0 ? ItemStack.EMPTY : inv.getItem(slot);
	}

	@Override
	public ItemStack insertItem(int index, ItemStack stack, boolean simulate) {
		int slot = slot(index);
		if (stack.isEmpty() || slot < 0 || !inv.canPlaceItemThroughFace(slot, stack, side) || !inv.canPlaceItem(slot, stack))
			return stack;
		ItemStack there = inv.getItem(slot);
		if (!there.isEmpty() && !ItemStack.isSameItemSameComponents(there, stack))
			return stack;
		int limit = Math.min(getSlotLimit(index), stack.getMaxStackSize());
		int move = Math.min(stack.getCount(), limit - there.getCount());
		if (move <= 0)
			return stack;
		if (!simulate) {
			if (there.isEmpty())
				inv.setItem(slot, stack.copyWithCount(move));
			else
				there.grow(move);
			inv.setChanged();
		}
		return move == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - move);
	}

	@Override
	public ItemStack extractItem(int index, int amount, boolean simulate) {
		int slot = slot(index);
		if (amount <= 0 || slot < 0)
			return ItemStack.EMPTY;
		ItemStack there = inv.getItem(slot);
		if (there.isEmpty() || !inv.canTakeItemThroughFace(slot, there, side))
			return ItemStack.EMPTY;
		int move = Math.min(amount, there.getCount());
		if (simulate)
			return there.copyWithCount(move);
		ItemStack taken = inv.removeItem(slot, move);
		inv.setChanged();
		return taken;
	}

	@Override
	public void setStackInSlot(int index, ItemStack stack) {
		int slot = slot(index);
		if (slot >= 0)
			inv.setItem(slot, stack);
	}

	@Override
	public int getSlotLimit(int index) {
		return inv.getMaxStackSize();
	}

	@Override
	public boolean isItemValid(int index, ItemStack stack) {
		int slot = slot(index);
		return slot >= 0 && inv.canPlaceItemThroughFace(slot, stack, side) && inv.canPlaceItem(slot, stack);
	}
}
