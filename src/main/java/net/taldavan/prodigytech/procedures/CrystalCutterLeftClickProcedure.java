/*
 * Costs the held tool durability when it strikes an energion crystal seed block, and the seed
 * block at the given position decides the amount.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;

public class CrystalCutterLeftClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// BlockPos.containing floors each coordinate, so x = 3.7 reads the block in column 3.
		BlockState seed = world.getBlockState(BlockPos.containing(x, y, z));
		// Tool damage equals the growth stage of the struck seed
		if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_1.get() == seed.getBlock()) {
			// Damage is applied only on a server level, so on the client nothing changes. No
			// player is passed, and the break callback does nothing. A block other than seeds 1 to
			// 5, including the base seed, matches no branch and costs no durability.
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
		} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_2.get() == seed.getBlock()) {
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(2, _level, null, _stkprov -> {
				});
		} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_3.get() == seed.getBlock()) {
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(3, _level, null, _stkprov -> {
				});
		} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_4.get() == seed.getBlock()) {
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(4, _level, null, _stkprov -> {
				});
		} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_5.get() == seed.getBlock()) {
			if (world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(5, _level, null, _stkprov -> {
				});
		}
	}
}
