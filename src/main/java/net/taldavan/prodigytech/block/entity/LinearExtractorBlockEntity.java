/*
 * A machine block entity with the LinearExtractorGuiMenu and one slot that automation may both
 * insert into and take from, through any face.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.LinearExtractorGuiMenu;

public class LinearExtractorBlockEntity extends MachineBlockEntity {
	public LinearExtractorBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.LINEAR_EXTRACTOR.get(), pos, state, LinearExtractorGuiMenu::new, SlotRole.BOTH);
	}
}
