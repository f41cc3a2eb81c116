/*
 * A machine block that makes a TartaricAeroheaterBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.TartaricAeroheaterBlockEntity;

public class TartaricAeroheaterBlock extends MachineBlock {
	public TartaricAeroheaterBlock() {
		super(TartaricAeroheaterBlockEntity::new, null);
	}
}
