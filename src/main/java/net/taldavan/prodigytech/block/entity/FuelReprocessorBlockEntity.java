/*
 * A machine block entity with the FuelReprocessorGuiMenu and two slots: slot 0 accepts items from
 * automation, and slot 1 only gives them out.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.FuelReprocessorGuiMenu;

public class FuelReprocessorBlockEntity extends MachineBlockEntity {
	public FuelReprocessorBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.FUEL_REPROCESSOR.get(), pos, state, FuelReprocessorGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT);
	}
}
