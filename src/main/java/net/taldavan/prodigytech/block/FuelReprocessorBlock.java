/*
 * A machine block that makes a FuelReprocessorBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.FuelReprocessorBlockEntity;

public class FuelReprocessorBlock extends MachineBlock {
	public FuelReprocessorBlock() {
		super(FuelReprocessorBlockEntity::new, null);
	}
}
