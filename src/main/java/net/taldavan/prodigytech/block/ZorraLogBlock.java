/*
 * A plain block whose single strength value sets both hardness and blast resistance to 2.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ZorraLogBlock extends Block {
	public ZorraLogBlock() {
		super(BlockBehaviour.Properties.of().strength(2.0f));
	}
}
