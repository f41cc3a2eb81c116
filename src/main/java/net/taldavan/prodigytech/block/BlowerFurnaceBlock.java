/*
 * A machine block that makes a BlowerFurnaceBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.BlowerFurnaceBlockEntity;

public class BlowerFurnaceBlock extends MachineBlock {
	public BlowerFurnaceBlock() {
		super(BlowerFurnaceBlockEntity::new, null);
	}
}
