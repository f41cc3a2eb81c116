/*
 * A plain block with hardness 5 and blast resistance 6 that drops only with the right tool.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FerramicBlockBlock extends Block {
	public FerramicBlockBlock() {
		super(BlockBehaviour.Properties.of().strength(5.0f, 6.0f).requiresCorrectToolForDrops());
	}
}
