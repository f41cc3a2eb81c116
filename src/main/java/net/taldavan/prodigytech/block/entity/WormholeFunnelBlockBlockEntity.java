/*
 * Block entity for the wormhole funnel block type on the shared machine base, passing null where
 * other machines pass a menu constructor, and no slot roles.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;

public class WormholeFunnelBlockBlockEntity extends MachineBlockEntity {
	public WormholeFunnelBlockBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.WORMHOLE_FUNNEL_BLOCK.get(), pos, state, null);
	}
}
