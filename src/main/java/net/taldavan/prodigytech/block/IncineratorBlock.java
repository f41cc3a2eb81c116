/*
 * A machine block that makes an IncineratorBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.IncineratorBlockEntity;

public class IncineratorBlock extends MachineBlock {
	public IncineratorBlock() {
		super(IncineratorBlockEntity::new, null);
	}
}
