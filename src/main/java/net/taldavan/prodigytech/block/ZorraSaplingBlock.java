/*
 * A plain block that breaks instantly at strength 0 and does not hide neighbouring faces.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ZorraSaplingBlock extends Block {
	public ZorraSaplingBlock() {
		super(BlockBehaviour.Properties.of().strength(0.0f).noOcclusion());
	}
}
