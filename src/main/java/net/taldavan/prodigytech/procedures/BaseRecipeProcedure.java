package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Dependencies: world, x, y, z
 */
public class BaseRecipeProcedure {
	/**
	 * One update of a processing machine. It runs while the heat reaches the required heat, the
	 * result is not empty, and the output slot is empty or holds the result's item and is not full.
	 * The progress grows so that a full bar of the given width takes time * 10 / (heat / 8) updates;
	 * the update that fills it starts it again at 0 and returns true, so the caller moves the items.
	 * While the machine cannot run the progress falls back to 0. Every update passes heat *
	 * transfer to the block entity directly above.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, ItemStack result, ItemStack output, boolean unused, double heat, double requiredHeat, double width, double time,
			double transfer) {
		BlockPos pos = BlockPos.containing(x, y, z);
		if (world.getBlockEntity(pos.above()) != null)
			setBlockNBTNumber(world, pos.above(), "prodigy_tech:heat", heat * transfer);
		boolean running = heat >= requiredHeat && !result.isEmpty() && (output.isEmpty() || output.getItem() == result.getItem() && output.getCount() < output.getMaxStackSize());
		double progress = 0;
		boolean finished = false;
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (running && blockEntity != null) {
			progress = blockEntity.getPersistentData().getDouble("prodigy_tech:progress") + width / (time * 10 / (heat / 8));
			// A small tolerance, so that the sum of the steps reaches the full width on time.
			if (progress >= width - 1e-6) {
				progress = 0;
				finished = true;
			}
		}
		setBlockNBTNumber(world, pos, "prodigy_tech:progress", progress);
		return finished;
	}

	private static void setBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag, double value) {
		if (!world.isClientSide()) {
			BlockEntity blockEntity = world.getBlockEntity(pos);
			if (blockEntity != null)
				blockEntity.getPersistentData().putDouble(tag, value);
			if (world instanceof Level _level)
				_level.sendBlockUpdated(pos, world.getBlockState(pos), world.getBlockState(pos), 3);
		}
	}
}
