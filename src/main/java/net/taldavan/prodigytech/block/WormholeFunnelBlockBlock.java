/*
 * A machine block that makes a WormholeFunnelBlockBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.WormholeFunnelBlockBlockEntity;

public class WormholeFunnelBlockBlock extends MachineBlock {
	public WormholeFunnelBlockBlock() {
		super(WormholeFunnelBlockBlockEntity::new, null);
	}
}
