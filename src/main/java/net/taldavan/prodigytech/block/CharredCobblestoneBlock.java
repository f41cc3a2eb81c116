/*
 * A plain block with hardness 2 and blast resistance 6 that drops only with the right tool.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CharredCobblestoneBlock extends Block {
	public CharredCobblestoneBlock() {
		super(BlockBehaviour.Properties.of().strength(2.0f, 6.0f).requiresCorrectToolForDrops());
	}
}
