/*
 * A machine block entity with the IncineratorGuiMenu and two slots: slot 0 accepts items from
 * automation, and slot 1 only gives them out.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.IncineratorGuiMenu;

public class IncineratorBlockEntity extends MachineBlockEntity {
	public IncineratorBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.INCINERATOR.get(), pos, state, IncineratorGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT);
	}
}
