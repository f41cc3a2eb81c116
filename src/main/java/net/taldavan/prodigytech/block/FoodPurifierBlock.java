/*
 * A machine block that makes a FoodPurifierBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.FoodPurifierBlockEntity;

public class FoodPurifierBlock extends MachineBlock {
	public FoodPurifierBlock() {
		super(FoodPurifierBlockEntity::new, null);
	}
}
