/*
 * Handles harvesting an energion seed block that carries the harvestable tag. The block is swapped
 * for the previous growth stage, and a glass-break sound plays at the position. Blocks without the
 * tag are left unchanged and make no sound. The stage chain runs from seed 5 down to the base
 * seed.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;

public class EnergionStageHarvestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockState crop = Blocks.AIR.defaultBlockState();
		// The default is air, so a tagged block that is none of seeds 1 to 5 is replaced by air
		// rather than left in place.
		BlockState demature = Blocks.AIR.defaultBlockState();
		crop = world.getBlockState(BlockPos.containing(x, y, z));
		// The tag is built from its id on each call. Which blocks it holds comes from the tag's
		// data, not from this class.
		if((crop).is(BlockTags.create(ResourceLocation.parse("prodigy_tech:harvestable_energion_seeds")))) {
			// Harvesting drops the seed back by one growth stage
			if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_5.get() == crop.getBlock()) {
				demature = ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_4.get().defaultBlockState();
			} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_4.get() == crop.getBlock()) {
				demature = ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_3.get().defaultBlockState();
			} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_3.get() == crop.getBlock()) {
				demature = ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_2.get().defaultBlockState();
			} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_2.get() == crop.getBlock()) {
				demature = ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_1.get().defaultBlockState();
			} else if (ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_1.get() == crop.getBlock()) {
				demature = ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED.get().defaultBlockState();
			}
			// Flag 3 both sends a block update to neighbours and syncs the change to clients.
			world.setBlock(BlockPos.containing(x, y, z), demature, 3);
			if (world instanceof Level _level) {
				// On the server, the null player means nearby players are sent the sound. On the
				// client, the sound only plays locally.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.glass.break")),
							SoundSource.BLOCKS, 1, 1);
				} else {
					_level.playLocalSound(x, y, z,
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.glass.break")),
							SoundSource.BLOCKS, 1, 1, false);
				}
			}
		}
	}
}
