/*
 * A machine block entity with the ExplosionFurnaceGuiMenu and five slots: slots 0 to 3 accept
 * items from automation, and slot 4 only gives them out.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.world.inventory.ExplosionFurnaceGuiMenu;

public class ExplosionFurnaceBlockEntity extends MachineBlockEntity {
	public ExplosionFurnaceBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.EXPLOSION_FURNACE.get(), pos, state, ExplosionFurnaceGuiMenu::new, SlotRole.INPUT, SlotRole.INPUT, SlotRole.INPUT, SlotRole.INPUT, SlotRole.OUTPUT);
	}
}
