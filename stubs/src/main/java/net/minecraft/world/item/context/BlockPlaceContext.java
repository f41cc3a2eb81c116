// Stand-in for Minecraft 1.21.1: a use of a block item that places its block beside the clicked one.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
	public BlockPlaceContext(UseOnContext context) {
		super(context.getPlayer(), context.getHand(), context.getHitResult());
	}

	/** Where the block goes: the clicked block's neighbour on the clicked face. */
	@Override
	public BlockPos getClickedPos() {
		return super.getClickedPos().relative(getClickedFace());
	}
}
