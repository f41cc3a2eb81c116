// Stand-in for NeoForge 21.1: an item handler over one face of a worldly container.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class SidedInvWrapper implements IItemHandlerModifiable {
	private final WorldlyContainer inv;
	private final InvWrapper whole;
	private final Direction side;

	public SidedInvWrapper(WorldlyContainer inv, Direction side) {
		this.inv = inv;
		this.whole = new InvWrapper(inv);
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
		return slot < 0 || !inv.canPlaceItemThroughFace(slot, stack, side) ? stack : whole.insertItem(slot, stack, simulate);
	}

	@Override
	public ItemStack extractItem(int index, int amount, boolean simulate) {
		int slot = slot(index);
		return slot < 0 || !inv.canTakeItemThroughFace(slot, inv.getItem(slot), side) ? ItemStack.EMPTY : whole.extractItem(slot, amount, simulate);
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
		// Unlike NeoForge, which asks only canPlaceItem for the mapped slot, this stub also
		// requires canPlaceItemThroughFace.
		return slot >= 0 && inv.canPlaceItemThroughFace(slot, stack, side) && whole.isItemValid(slot, stack);
	}
}
