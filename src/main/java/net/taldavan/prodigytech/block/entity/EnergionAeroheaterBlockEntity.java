/*
 * A machine block entity with the EnergionAeroheaterGuiMenu and one slot that automation can only
 * insert into and never take from.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.EnergionAeroheaterGuiMenu;

public class EnergionAeroheaterBlockEntity extends MachineBlockEntity {
	public EnergionAeroheaterBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.ENERGION_AEROHEATER.get(), pos, state, EnergionAeroheaterGuiMenu::new, SlotRole.INPUT);
	}
}
