/*
 * A machine block that makes a FoodEnricherBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.FoodEnricherBlockEntity;

public class FoodEnricherBlock extends MachineBlock {
	public FoodEnricherBlock() {
		super(FoodEnricherBlockEntity::new, null);
	}
}
