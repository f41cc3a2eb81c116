// Stand-in for Minecraft 1.21.1: the item form of a block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	/** Places the block where the spot beside the clicked face is air, in the state that the block gives, and takes one from the stack. */
	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPlaceContext place = new BlockPlaceContext(context);
		if (!place.getLevel().getBlockState(place.getClickedPos()).is(Blocks.AIR))
			return InteractionResult.FAIL;
		place.getLevel().setBlock(place.getClickedPos(), block.getStateForPlacement(place), 11);
		context.getItemInHand().shrink(1);
		return InteractionResult.sidedSuccess(place.getLevel().isClientSide());
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public String getDescriptionId() {
		return block.getDescriptionId();
	}
}
