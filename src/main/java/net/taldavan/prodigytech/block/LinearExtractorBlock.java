package net.taldavan.prodigytech.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.taldavan.prodigytech.block.entity.LinearExtractorBlockEntity;
import net.taldavan.prodigytech.procedures.LinearExtractorUpdateProcedure;

public class LinearExtractorBlock extends MachineBlock {
	public LinearExtractorBlock() {
		super(LinearExtractorBlockEntity::new, LinearExtractorUpdateProcedure::execute);
	}

	/**
	 * The side the extractor faces, which its update procedure looks up by the name "facing".
	 */
	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(BlockStateProperties.FACING);
	}

	/**
	 * Set from the hand against a block, the extractor faces the clicked face, away from that block.
	 */
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultBlockState().setValue(BlockStateProperties.FACING, context.getClickedFace());
	}
}
