/*
 * A machine block entity with the CapacitorAeroheaterGuiMenu and one slot that automation can only
 * insert into and never take from.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.CapacitorAeroheaterGuiMenu;

public class CapacitorAeroheaterBlockEntity extends MachineBlockEntity {
	public CapacitorAeroheaterBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.CAPACITOR_AEROHEATER.get(), pos, state, CapacitorAeroheaterGuiMenu::new, SlotRole.INPUT);
	}
}
