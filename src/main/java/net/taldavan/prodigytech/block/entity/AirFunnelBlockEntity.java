/*
 * A machine block entity with no menu and no slot roles, so it holds zero item slots and offers
 * none to automation.
 */
package net.taldavan.prodigytech.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;

public class AirFunnelBlockEntity extends MachineBlockEntity {
	public AirFunnelBlockEntity(BlockPos pos, BlockState state) {
		super(ProdigyTechModBlockEntities.AIR_FUNNEL.get(), pos, state, null);
	}
}
