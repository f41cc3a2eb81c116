/*
 * A machine block entity with the HeatAccumulatorGuiMenu and one slot that automation can only
 * insert into and never take from.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.HeatAccumulatorGuiMenu;

public class HeatAccumulatorBlockEntity extends MachineBlockEntity {
	public HeatAccumulatorBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.HEAT_ACCUMULATOR.get(), pos, state, HeatAccumulatorGuiMenu::new, SlotRole.INPUT);
	}
}
