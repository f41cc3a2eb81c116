package net.taldavan.prodigytech.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.taldavan.prodigytech.block.entity.DispersingExtractorBlockEntity;
import net.taldavan.prodigytech.procedures.DispersingExtractorUpdateProcedure;

public class DispersingExtractorBlock extends MachineBlock {
	public DispersingExtractorBlock() {
		super(DispersingExtractorBlockEntity::new, DispersingExtractorUpdateProcedure::execute);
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
