/*
 * A machine block that makes an OreRefineryBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.OreRefineryBlockEntity;

public class OreRefineryBlock extends MachineBlock {
	public OreRefineryBlock() {
		super(OreRefineryBlockEntity::new, null);
	}
}
