/*
 * Block entity for the rotary grinder type on the shared machine base, with its menu constructor
 * and two slot roles in order: an input, then an output.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.RotaryGrinderGuiMenu;

public class RotaryGrinderBlockEntity extends MachineBlockEntity {
	public RotaryGrinderBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.ROTARY_GRINDER.get(), pos, state, RotaryGrinderGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT);
	}
}
