/*
 * A machine block that makes a MagmaticAeroheaterBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.MagmaticAeroheaterBlockEntity;

public class MagmaticAeroheaterBlock extends MachineBlock {
	public MagmaticAeroheaterBlock() {
		super(MagmaticAeroheaterBlockEntity::new, null);
	}
}
