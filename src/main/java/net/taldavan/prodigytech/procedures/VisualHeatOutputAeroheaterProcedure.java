/*
 * Scales the block entity's heat above the configured default against its maximum above that
 * default, then multiplies by its transmitting value. Heat at the maximum with transmitting 1
 * gives 16.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;

public class VisualHeatOutputAeroheaterProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z) {
		// A max at or below the default, including the -1 read when there is no block entity,
		// shows nothing.
		if (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat_max") <= ConfigConfiguration.DEFAULT_HEAT.get()) {
			return 0;
		}
		// Example: default 20, heat 60, max 100 and transmitting 1 give 16 * 40 * 1 / 80 = 8,
		// while heat equal to the default gives 0.
		return 16 * ((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat") - (ConfigConfiguration.DEFAULT_HEAT.get()))
				* (getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:transmitting")) / (((getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat_max") - (ConfigConfiguration.DEFAULT_HEAT.get())))));
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
