/*
 * A machine block that makes an EnergionAeroheaterBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.EnergionAeroheaterBlockEntity;

public class EnergionAeroheaterBlock extends MachineBlock {
	public EnergionAeroheaterBlock() {
		super(EnergionAeroheaterBlockEntity::new, null);
	}
}
