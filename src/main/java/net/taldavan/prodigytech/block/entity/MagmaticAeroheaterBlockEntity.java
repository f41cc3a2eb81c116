/*
 * Block entity for the magmatic aeroheater type on the shared machine base, passing null where
 * other machines pass a menu constructor, and no slot roles.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;

public class MagmaticAeroheaterBlockEntity extends MachineBlockEntity {
	public MagmaticAeroheaterBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.MAGMATIC_AEROHEATER.get(), pos, state, null);
	}
}
