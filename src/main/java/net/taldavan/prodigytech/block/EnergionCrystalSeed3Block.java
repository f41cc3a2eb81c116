/*
 * A plain block whose single strength value sets hardness and blast resistance to 0.3, and which
 * does not hide neighbouring faces.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EnergionCrystalSeed3Block extends Block {
	public EnergionCrystalSeed3Block() {
		super(BlockBehaviour.Properties.of().strength(0.3f).noOcclusion());
	}
}
