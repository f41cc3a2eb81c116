package net.taldavan.prodigytech.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * An extractor: a machine with a facing, which its update procedure looks up by the name "facing".
 */
public class ExtractorBlock extends MachineBlock {
	protected ExtractorBlock(BlockEntityType.BlockEntitySupplier<?> blockEntity, Update update) {
		super(blockEntity, update);
	}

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
