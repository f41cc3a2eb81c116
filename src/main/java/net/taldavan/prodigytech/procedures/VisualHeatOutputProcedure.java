/*
 * Scales the block entity's heat against its maximum and multiplies by its transmitting value, so
 * heat at the maximum with transmitting 1 gives 16.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class VisualHeatOutputProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		// A max of zero or less, including the -1 read when there is no block entity, shows nothing.
		if (0 >= getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat_max")) {
			return 0;
		}
		// Example: heat 50, max 100 and transmitting 1 give 16 * 50 * 1 / 100 = 8, while
		// transmitting 0 gives 0.
		return 16 * (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat") * (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:transmitting")) / ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat_max"))));
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
