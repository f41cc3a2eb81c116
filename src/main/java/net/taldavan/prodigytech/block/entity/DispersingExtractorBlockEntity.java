/*
 * A machine block entity with the DispersingExtractorGuiMenu and one slot that automation may both
 * insert into and take from, through any face.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.DispersingExtractorGuiMenu;

public class DispersingExtractorBlockEntity extends MachineBlockEntity {
	public DispersingExtractorBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.DISPERSING_EXTRACTOR.get(), pos, state, DispersingExtractorGuiMenu::new, SlotRole.BOTH);
	}
}
