/*
 * A machine block that makes a HeatAccumulatorBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.HeatAccumulatorBlockEntity;

public class HeatAccumulatorBlock extends MachineBlock {
	public HeatAccumulatorBlock() {
		super(HeatAccumulatorBlockEntity::new, null);
	}
}
