/*
 * Moves one batch of items from the inventory on the facing side into slot 0 of the given handler,
 * and returns true if anything moved. Each source slot is first tested with a simulated extract
 * and a simulated insert. The real transfer then happens once, for the first slot whose items at
 * least partly fit. A null facing or handler, or a neighbour with no item capability, moves
 * nothing.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;

public class ExtractorPullProcedure {
    public static boolean execute(LevelAccessor world, double x, double y, double z, Direction facing, IItemHandler invHandler) {
		if (facing == null || invHandler == null)
			return false;
		boolean finished = false;
		ItemStack inside = ItemStack.EMPTY;
		ItemStack toPull = ItemStack.EMPTY;
        double amount = 0;
		IItemHandler handler = null;
		// The source is the block one step along facing from this position.
		if ((handler = getIItemHandler(world, x + facing.getStepX(), y + facing.getStepY(), z + facing.getStepZ())) != null) {
			// Pull from the first slot whose contents can be inserted into slot 0
			for (double i_ = 0; i_ < handler.getSlots(); i_++) {
				// The simulated extract is capped by the configured maximum, so one call never
				// moves more than that many items.
				inside = handler.extractItem((int) i_, (int) ((double) ConfigConfiguration.EXTRACTOR_MAX_EXTRACT.get()), true).copy();
				if (!inside.isEmpty()) {
					toPull = invHandler.insertItem(0, inside, true).copy();
					// A remainder smaller than the batch means that at least part of it fits. A
					// remainder of the whole batch skips to the next slot.
					if (toPull.getCount() < inside.getCount()) {
                        // Example: a simulated batch of 16 leaves a remainder of 6, so amount = 10
                        // is really extracted and inserted.
                        amount = inside.getCount();
						if(!toPull.isEmpty())
							amount -= toPull.getCount();
						// The result of the real insert is not checked. The amount relies on the
						// simulation just above.
						invHandler.insertItem(0, handler.extractItem((int) i_, (int) amount, false), false);
						finished = true;
						break;
					}
				}
			}
		}
		return finished;
	}

	/**
	 * Looks up the item-handler capability of the block at the position with a null side. The
	 * result is null when the level lacks the extension or the block has no capability.
	 */
	private static IItemHandler getIItemHandler(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ILevelExtension extension) {
			BlockPos pos = BlockPos.containing(x, y, z);
			return extension.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
		}
		return null;
	}
}
