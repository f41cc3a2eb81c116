/*
 * Pushes up to a configured batch from slot 0 of the given handler into the inventory on the
 * facing side, and returns true if any items left. The batch is split straight off the stack
 * returned for slot 0. Target slots are filled in order, and any part left unplaced is put back
 * into slot 0 afterwards. An empty slot 0 or a missing neighbour capability returns false.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;

public class ExtractorPushProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z, Direction facing, IItemHandler invHandler) {
		if (facing == null || invHandler == null)
			return false;
		boolean finished = false;
		ItemStack inside = ItemStack.EMPTY;
		ItemStack toPush = ItemStack.EMPTY;
		double initialCount = 0;
		IItemHandler handler = null;
		if (invHandler.getStackInSlot(0).copy().isEmpty())
			return false;
		if ((handler = getIItemHandler(world, x + facing.getStepX(), y + facing.getStepY(), z + facing.getStepZ())) != null) {
			inside = invHandler.getStackInSlot(0);
			initialCount = inside.getCount();
			// split shrinks the stack held in slot 0 by up to the cap. With 40 items and a cap of
			// 16, the slot keeps 24 and toPush holds 16.
			toPush = inside.split((int) ((double) ConfigConfiguration.EXTRACTOR_MAX_EXTRACT.get())).copy();
			for (double i_ = 0; i_ < handler.getSlots(); i_++) {
				// These are real inserts. Each slot receives whatever the previous slot refused,
				// and an empty remainder means the whole batch was placed.
				toPush = handler.insertItem((int) i_, toPush, false).copy();
				if (toPush.isEmpty()) {
					finished = true;
					break;
				}
			}
			if (finished)
				return true;
			// Put back whatever the target could not accept
			if(inside.isEmpty()) {
				// The whole slot went into the batch, so the remainder becomes slot 0's new stack.
				// This only happens when the handler can be modified.
				if (invHandler instanceof IItemHandlerModifiable modify) {
					modify.setStackInSlot(0, toPush);
				}
				// Example: 10 items split, and 4 are refused, so 4 < 10 returns true.
				return toPush.getCount() < initialCount;
			}
			// Example: from 40 items, 16 are split and 6 refused. Adding the 6 back leaves 30, and
			// 30 < 40 returns true.
			inside.grow(toPush.getCount());
			return inside.getCount() < initialCount;
		}
		return false;
    }

	private static IItemHandler getIItemHandler(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ILevelExtension extension) {
			BlockPos pos = BlockPos.containing(x, y, z);
			return extension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		}
		return null;
	}
}
