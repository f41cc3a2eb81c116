/*
 * A machine block entity with the FoodEnricherGuiMenu and two slots: slot 0 accepts items from
 * automation, and slot 1 only gives them out.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.FoodEnricherGuiMenu;

public class FoodEnricherBlockEntity extends MachineBlockEntity {
	public FoodEnricherBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.FOOD_ENRICHER.get(), pos, state, FoodEnricherGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT);
	}
}
