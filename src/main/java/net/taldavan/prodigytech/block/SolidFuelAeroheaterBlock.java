/*
 * A machine block that makes a SolidFuelAeroheaterBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.SolidFuelAeroheaterBlockEntity;

public class SolidFuelAeroheaterBlock extends MachineBlock {
	public SolidFuelAeroheaterBlock() {
		super(SolidFuelAeroheaterBlockEntity::new, null);
	}
}
