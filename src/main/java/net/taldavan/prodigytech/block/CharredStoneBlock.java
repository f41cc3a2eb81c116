/*
 * A plain block with hardness 1.5 and blast resistance 6 that drops only with the right tool.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CharredStoneBlock extends Block {
	public CharredStoneBlock() {
		super(BlockBehaviour.Properties.of().strength(1.5f, 6.0f).requiresCorrectToolForDrops());
	}
}
