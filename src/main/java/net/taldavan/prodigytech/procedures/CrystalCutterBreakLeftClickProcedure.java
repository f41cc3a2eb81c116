/*
 * Takes durability from a tool stack by an amount set by the growth stage of the Energion crystal
 * seed at the given position. The block at the floored coordinates is checked against seed stages
 * 5 down to 1, and the matching stage number becomes the durability cost. Damage is applied only
 * when the world is a ServerLevel.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;

public class CrystalCutterBreakLeftClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		// Example: a stage 3 seed at (10.6, 64.0, -2.3) is read from block (10, 64, -3) and costs
		// 3 durability. Any other block costs nothing.
		if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_5.get() == world.getBlockState(BlockPos.containing(x, y, z)).getBlock()) {
			// The break callback is empty, so nothing more happens when the tool breaks. On a
			// client-side world the damage is skipped.
			if (world instanceof ServerLevel _level)
			itemstack.hurtAndBreak(5, _level, null, _stkprov -> {
			});
		} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_4.get() == world.getBlockState(BlockPos.containing(x, y, z)).getBlock()) {
			if (world instanceof ServerLevel _level)
			itemstack.hurtAndBreak(4, _level, null, _stkprov -> {
			});
		} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_3.get() == world.getBlockState(BlockPos.containing(x, y, z)).getBlock()) {
			if (world instanceof ServerLevel _level)
			itemstack.hurtAndBreak(3, _level, null, _stkprov -> {
			});
		} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_2.get() == world.getBlockState(BlockPos.containing(x, y, z)).getBlock()) {
			if (world instanceof ServerLevel _level)
			itemstack.hurtAndBreak(2, _level, null, _stkprov -> {
			});
		} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_1.get() == world.getBlockState(BlockPos.containing(x, y, z)).getBlock()) {
			if (world instanceof ServerLevel _level)
			itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
			});
		}
	}
}
