/*
 * A machine block that makes an AirFunnelBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.AirFunnelBlockEntity;

public class AirFunnelBlock extends MachineBlock {
	public AirFunnelBlock() {
		super(AirFunnelBlockEntity::new, null);
	}
}
