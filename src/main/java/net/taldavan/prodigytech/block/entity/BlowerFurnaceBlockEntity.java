/*
 * A machine block entity with the BlowerFurnaceGuiMenu and two slots: slot 0 accepts items from
 * automation, and slot 1 only gives them out.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.BlowerFurnaceGuiMenu;

public class BlowerFurnaceBlockEntity extends MachineBlockEntity {
	public BlowerFurnaceBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.BLOWER_FURNACE.get(), pos, state, BlowerFurnaceGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT);
	}
}
