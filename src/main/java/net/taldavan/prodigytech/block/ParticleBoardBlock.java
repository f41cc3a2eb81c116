/*
 * A plain block with hardness 2 and blast resistance 3 and no tool requirement.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ParticleBoardBlock extends Block {
	public ParticleBoardBlock() {
		super(BlockBehaviour.Properties.of().strength(2.0f, 3.0f));
	}
}
