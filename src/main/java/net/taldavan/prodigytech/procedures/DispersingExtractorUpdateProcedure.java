package net.taldavan.prodigytech.procedures;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;

public class DispersingExtractorUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Any redstone signal reaching this block pauses it for the whole update.
		if (0 != (world instanceof Level _lvl ? _lvl.getBestNeighborSignal(BlockPos.containing(x, y, z)) : 0)) {
			return;
		}
		// Pulls from the side opposite the facing, like the linear extractor.
		Direction pullSide = getBlockDirection(world, BlockPos.containing(x, y, z)).getOpposite();
		// Pushes to one of the other five sides per update, in turn: from the side after the last
		// one served, to the first whose inventory takes the items.
		ArrayList sides = DirectionUtilProcedure.execute(pullSide);
		BlockEntity blockEntity = world.getBlockEntity(BlockPos.containing(x, y, z));
		IItemHandler own = getIItemHandler(world, x, y, z);
		int next = blockEntity == null ? 0 : blockEntity.getPersistentData().getInt("prodigy_tech:next_side");
		for (int i = 0; i < sides.size(); i++) {
			if (ExtractorPushProcedure.execute(world, x, y, z, (Direction) sides.get((next + i) % sides.size()), own)) {
				if (blockEntity != null)
					blockEntity.getPersistentData().putInt("prodigy_tech:next_side", (next + i + 1) % sides.size());
				break;
			}
		}
		ExtractorPullProcedure.execute(world, x, y, z, pullSide, own);
	}

	/**
	 * The "facing" property is looked up by name. A block without it faces NORTH.
	 */
	private static Direction getBlockDirection(LevelAccessor world, BlockPos pos) {
		BlockState blockState = world.getBlockState(pos);
		Property<?> property = blockState.getBlock().getStateDefinition().getProperty("facing");
		return property != null && blockState.getValue(property) instanceof Direction direction ? direction : Direction.NORTH;
	}

	private static IItemHandler getIItemHandler(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ILevelExtension _ext)
			return _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null);
		return null;
	}
}
