/*
 * Block entity for the primordialis reactor type on the shared machine base, with its menu
 * constructor and two slot roles in order: an input, then an output.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.PrimordialisReactorGuiMenu;

public class PrimordialisReactorBlockEntity extends MachineBlockEntity {
	public PrimordialisReactorBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.PRIMORDIALIS_REACTOR.get(), pos, state, PrimordialisReactorGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT);
	}
}
