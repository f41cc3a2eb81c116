/*
 * Block entity for the tartaric aeroheater type on the shared machine base, with its menu
 * constructor and two slot roles, both inputs, and no output.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.TartaricAeroheaterGuiMenu;

public class TartaricAeroheaterBlockEntity extends MachineBlockEntity {
	public TartaricAeroheaterBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.TARTARIC_AEROHEATER.get(), pos, state, TartaricAeroheaterGuiMenu::new, SlotRole.INPUT, SlotRole.INPUT);
	}
}
