/*
 * A machine block entity with the AtomicReshaperGuiMenu and three slots: automation may insert
 * into slots 0 and 2, and may only take from slot 1.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.AtomicReshaperGuiMenu;

public class AtomicReshaperBlockEntity extends MachineBlockEntity {
	public AtomicReshaperBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.ATOMIC_RESHAPER.get(), pos, state, AtomicReshaperGuiMenu::new, SlotRole.INPUT, SlotRole.OUTPUT, SlotRole.INPUT);
	}
}
