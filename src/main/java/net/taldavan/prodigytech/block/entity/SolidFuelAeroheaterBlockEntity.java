/*
 * Block entity for the solid fuel aeroheater type on the shared machine base, with its menu
 * constructor and a single slot role, an input, and no output.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.SolidFuelAeroheaterGuiMenu;

public class SolidFuelAeroheaterBlockEntity extends MachineBlockEntity {
	public SolidFuelAeroheaterBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.SOLID_FUEL_AEROHEATER.get(), pos, state, SolidFuelAeroheaterGuiMenu::new, SlotRole.INPUT);
	}
}
