/*
 * Block entity for the magnetic reassembler type on the shared machine base, with its menu
 * constructor and two slot roles passed in order: an input, then an output.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.MagneticReassemblerGuiMenu;

public class MagneticReassemblerBlockEntity extends MachineBlockEntity {
	public MagneticReassemblerBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.MAGNETIC_REASSEMBLER.get(), pos, state, MagneticReassemblerGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT);
	}
}
