/*
 * A machine block that makes a PrimordialisReactorBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.PrimordialisReactorBlockEntity;

public class PrimordialisReactorBlock extends MachineBlock {
	public PrimordialisReactorBlock() {
		super(PrimordialisReactorBlockEntity::new, null);
	}
}
