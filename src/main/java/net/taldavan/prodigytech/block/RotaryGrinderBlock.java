/*
 * A machine block that makes a RotaryGrinderBlockEntity and runs
 * RotaryGrinderUpdateProcedure.execute every server tick while placed.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.RotaryGrinderBlockEntity;
import net.taldavan.prodigytech.procedures.RotaryGrinderUpdateProcedure;

public class RotaryGrinderBlock extends MachineBlock {
	public RotaryGrinderBlock() {
		super(RotaryGrinderBlockEntity::new, RotaryGrinderUpdateProcedure::execute);
	}
}
