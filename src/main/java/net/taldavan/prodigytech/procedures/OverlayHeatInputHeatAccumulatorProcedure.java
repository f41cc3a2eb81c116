/*
 * Builds the heat-input overlay text for the block entity at a position: a gold label, then the
 * heat in white as a whole number followed by a degree Celsius sign.
 */
package net.taldavan.prodigytech.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;

public class OverlayHeatInputHeatAccumulatorProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double heat = 0;
		heat = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat");
		// Zero or less falls back to the configured default heat; this covers a missing tag (0)
		// and a missing block entity (-1).
		if (0 >= heat) {
			heat = ConfigConfiguration.DEFAULT_HEAT.get();
		}
		// The "##" pattern drops the decimals with rounding, so 1234.6 shows as 1235.
		return ("\u00A76" + Component.translatable("gui.prodigy_tech.heat_input").getString() + "\u00A7f" + new DecimalFormat("##").format(heat) + "\u00B0C");
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
