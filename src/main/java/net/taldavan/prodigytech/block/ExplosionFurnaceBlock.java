/*
 * A machine block that makes an ExplosionFurnaceBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.ExplosionFurnaceBlockEntity;

public class ExplosionFurnaceBlock extends MachineBlock {
	public ExplosionFurnaceBlock() {
		super(ExplosionFurnaceBlockEntity::new, null);
	}
}
