/*
 * A machine block that makes a MagneticReassemblerBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.MagneticReassemblerBlockEntity;

public class MagneticReassemblerBlock extends MachineBlock {
	public MagneticReassemblerBlock() {
		super(MagneticReassemblerBlockEntity::new, null);
	}
}
