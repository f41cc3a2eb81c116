/*
 * Block entity for the solderer type on the shared machine base, with its menu constructor and
 * five slot roles in order: four inputs, then one output.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.SoldererGuiMenu;

public class SoldererBlockEntity extends MachineBlockEntity {
	public SoldererBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.SOLDERER.get(), pos, state, SoldererGuiMenu::new, SlotRole.INPUT, SlotRole.INPUT, SlotRole.INPUT, SlotRole.INPUT, SlotRole.OUTPUT);
	}
}
