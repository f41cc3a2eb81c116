/*
 * A machine block that makes a CapacitorAeroheaterBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.CapacitorAeroheaterBlockEntity;

public class CapacitorAeroheaterBlock extends MachineBlock {
	public CapacitorAeroheaterBlock() {
		super(CapacitorAeroheaterBlockEntity::new, null);
	}
}
