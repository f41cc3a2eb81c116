/*
 * A plain block with hardness and blast resistance 0.2 that does not hide neighbouring faces.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ZorraLeavesBlock extends Block {
	public ZorraLeavesBlock() {
		super(BlockBehaviour.Properties.of().strength(0.2f).noOcclusion());
	}
}
