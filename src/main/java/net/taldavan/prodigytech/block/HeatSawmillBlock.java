/*
 * A machine block that makes a HeatSawmillBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.HeatSawmillBlockEntity;

public class HeatSawmillBlock extends MachineBlock {
	public HeatSawmillBlock() {
		super(HeatSawmillBlockEntity::new, null);
	}
}
