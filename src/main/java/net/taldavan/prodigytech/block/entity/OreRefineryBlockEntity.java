/*
 * Block entity for the ore refinery type on the shared machine base, with its menu constructor and
 * three slot roles in order: one input, then two outputs.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.OreRefineryGuiMenu;

public class OreRefineryBlockEntity extends MachineBlockEntity {
	public OreRefineryBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.ORE_REFINERY.get(), pos, state, OreRefineryGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT, SlotRole.OUTPUT);
	}
}
