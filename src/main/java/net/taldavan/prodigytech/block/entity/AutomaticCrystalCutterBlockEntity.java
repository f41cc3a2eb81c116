/*
 * A machine block entity with the AutomaticCrystalCutterGuiMenu and one slot that automation can
 * only take items from and never insert into.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.AutomaticCrystalCutterGuiMenu;

public class AutomaticCrystalCutterBlockEntity extends MachineBlockEntity {
	public AutomaticCrystalCutterBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.AUTOMATIC_CRYSTAL_CUTTER.get(), pos, state, AutomaticCrystalCutterGuiMenu::new, SlotRole.OUTPUT);
	}
}
