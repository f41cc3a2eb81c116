/*
 * A machine block that makes a SoldererBlockEntity and runs SoldererUpdateProcedure.execute every
 * server tick while placed.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.SoldererBlockEntity;
import net.taldavan.prodigytech.procedures.SoldererUpdateProcedure;

public class SoldererBlock extends MachineBlock {
	public SoldererBlock() {
		super(SoldererBlockEntity::new, SoldererUpdateProcedure::execute);
	}
}
