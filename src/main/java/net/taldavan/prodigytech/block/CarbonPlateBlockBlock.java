/*
 * A plain block with hardness 3 and blast resistance 6 that drops only with the right tool.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CarbonPlateBlockBlock extends Block {
	public CarbonPlateBlockBlock() {
		super(BlockBehaviour.Properties.of().strength(3.0f, 6.0f).requiresCorrectToolForDrops());
	}
}
