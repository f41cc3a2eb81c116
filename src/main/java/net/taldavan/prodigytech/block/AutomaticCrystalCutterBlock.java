/*
 * A machine block that makes an AutomaticCrystalCutterBlockEntity and has no tick update
 * procedure.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.AutomaticCrystalCutterBlockEntity;

public class AutomaticCrystalCutterBlock extends MachineBlock {
	public AutomaticCrystalCutterBlock() {
		super(AutomaticCrystalCutterBlockEntity::new, null);
	}
}
