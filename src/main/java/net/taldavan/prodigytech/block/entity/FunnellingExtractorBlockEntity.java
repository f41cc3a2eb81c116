/*
 * A machine block entity with the FunnellingExtractorGuiMenu and one slot that automation may both
 * insert into and take from, through any face.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.FunnellingExtractorGuiMenu;

public class FunnellingExtractorBlockEntity extends MachineBlockEntity {
	public FunnellingExtractorBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.FUNNELLING_EXTRACTOR.get(), pos, state, FunnellingExtractorGuiMenu::new, SlotRole.BOTH);
	}
}
