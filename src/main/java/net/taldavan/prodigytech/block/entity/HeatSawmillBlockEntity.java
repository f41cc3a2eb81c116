/*
 * A machine block entity with the HeatSawmillGuiMenu and three slots: slot 0 accepts items from
 * automation, and slots 1 and 2 only give them out.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.HeatSawmillGuiMenu;

public class HeatSawmillBlockEntity extends MachineBlockEntity {
	public HeatSawmillBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.HEAT_SAWMILL.get(), pos, state, HeatSawmillGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT, SlotRole.OUTPUT);
	}
}
