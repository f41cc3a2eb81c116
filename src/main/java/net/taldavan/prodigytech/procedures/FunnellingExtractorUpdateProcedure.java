/*
 * Runs one transfer step for a block that pushes items out one side and pulls them in from the
 * others, using the item handler of its own block. Nothing happens while the block receives any
 * redstone signal. The push goes toward the opposite of the block's facing. Pulls then try each
 * other side in turn and stop at the first side for which ExtractorPullProcedure returns true.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class FunnellingExtractorUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A world that is not a Level counts as signal 0, so the transfer still runs.
		if (0 != (world instanceof Level _lvl ? _lvl.getBestNeighborSignal(BlockPos.containing(x, y, z)) : 0)) {
			return;
		}
		ExtractorPushProcedure.execute(world, x, y, z, getBlockDirection(world, BlockPos.containing(x, y, z)).getOpposite(), getIItemHandler(world, x, y, z));
		// Sides are tried in Direction.values() order (DOWN, UP, NORTH, SOUTH, WEST, EAST), so
		// earlier sides get the first chance; the push side is skipped.
		for (Direction direction : Direction.values()) {
			if (direction != getBlockDirection(world, BlockPos.containing(x, y, z)).getOpposite() && ExtractorPullProcedure.execute(world, x, y, z, direction, getIItemHandler(world, x, y, z))) {
				break;
			}
		}
	}

	/**
	 * Checks a Direction-valued facing first, then AXIS or HORIZONTAL_AXIS taken at its positive
	 * end (axis Y gives UP), and otherwise returns NORTH.
	 */
	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState blockState = world.getBlockState(pos);
		Property<?> property = blockState.getBlock().getStateDefinition().getProperty("facing");
		if (property != null && blockState.getValue(property) instanceof Direction direction) {
			return direction;
		} else if (blockState.hasProperty(BlockStateProperties.AXIS)) {
			return Direction.fromAxisAndDirection(blockState.getValue(BlockStateProperties.AXIS), Direction.AxisDirection.POSITIVE);
		} else if (blockState.hasProperty(BlockStateProperties.HORIZONTAL_AXIS)) {
			return Direction.fromAxisAndDirection(blockState.getValue(BlockStateProperties.HORIZONTAL_AXIS), Direction.AxisDirection.POSITIVE);
		} else {
			return Direction.NORTH;
		}
	}

	/**
	 * Returns null when the world has no capability lookup; the handler is requested with no side
	 * given.
	 */
	private static IItemHandler getIItemHandler(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ILevelExtension _ext) {
			BlockPos _bpos = BlockPos.containing(x, y, z);
			return _ext.getCapability(Capabilities.ItemHandler.BLOCK, _bpos, null);
		}
		return null;
	}
}
