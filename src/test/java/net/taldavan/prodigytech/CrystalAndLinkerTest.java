/*
 * Drives the crystal cutter and the wormhole linker through Host clicks and checks block state,
 * tool damage and stored link data. Right-clicking a grown crystal seed steps it back one stage
 * and plays a glass sound. Left-clicking a seed wears the cutter by the seed's stage. The linker
 * stores the first funnel in the stack's custom data. It then writes each funnel's coordinates
 * into the other's persistent data, but only when the second funnel is close enough.
 */
package net.taldavan.prodigytech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import standin.Host;

class CrystalAndLinkerTest {
	static {
		// This must stay above STAGES: static initializers run in textual order, and STAGES calls
		// get() on the holders, which needs the booted registries.
		TestWorld.boot();
	}

	/**
	 * A block's index in this list is its growth stage, from 0 for the bare seed up to 5.
	 */
	private static final List<Block> STAGES = List.of(ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED.get(), ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_1.get(), ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_2.get(),
			ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_3.get(), ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_4.get(), ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_5.get());

	@Test
	void harvestingStepsEachStageBackAndLeavesUntaggedBlocksAlone() {
		BlockPos pos = TestWorld.place(STAGES.get(5), 300, 0, 0);
		ItemStack cutter = new ItemStack(ProdigyTechModItems.CRYSTAL_CUTTER.get());
		// Five right-clicks starting from stage 5 step the block down through each stage and end
		// at stage 0.
		for (int stage = 5; stage >= 1; stage--) {
			Host.rightClick(pos, cutter, false);
			assertSame(STAGES.get(stage - 1), Host.serverLevel().getBlockState(pos).getBlock());
		}
		// Sounds are recorded as "id@x,y,z", so this counts one glass-break sound per harvest at
		// this position.
		assertEquals(5, Host.serverLevel().sounds.stream().filter(sound -> sound.equals("minecraft:block.glass.break@300,0,0")).count());
		// A sixth click on the stage-0 seed leaves it unchanged.
		Host.rightClick(pos, cutter, false);
		assertSame(STAGES.get(0), Host.serverLevel().getBlockState(pos).getBlock());
	}

	@Test
	void leftClickingASeedWearsTheCutterByItsStageUntilItBreaks() {
		ItemStack cutter = new ItemStack(ProdigyTechModItems.CRYSTAL_CUTTER.get());
		// Seeds of stages 1 to 5 sit at z equal to their stage; the damage total of 15 is
		// 1+2+3+4+5, one point for each stage level.
		for (int stage = 1; stage <= 5; stage++)
			Host.leftClick(TestWorld.place(STAGES.get(stage), 310, 0, stage), cutter);
		assertEquals(15, cutter.getDamageValue());
		// A stage-0 seed adds no wear.
		Host.leftClick(TestWorld.place(STAGES.get(0), 310, 0, 10), cutter);
		assertEquals(15, cutter.getDamageValue());
		// With 3 uses left, clicking the stage-5 seed at z 5 costs 5, more than the cutter has
		// left, so the stack breaks and becomes empty.
		cutter.setDamageValue(cutter.getMaxDamage() - 3);
		Host.leftClick(new BlockPos(310, 0, 5), cutter);
		assertTrue(cutter.isEmpty());
	}

	@Test
	void theLinkerLinksTwoFunnelsWithinTheDistanceOnly() {
		Block funnel = ProdigyTechModBlocks.WORMHOLE_FUNNEL_BLOCK.get();
		BlockPos first = TestWorld.place(funnel, 320, 0, 0);
		BlockPos near = TestWorld.place(funnel, 320, 0, 5);
		BlockPos far = TestWorld.place(funnel, 320, 0, 30);
		ItemStack linker = new ItemStack(ProdigyTechModItems.WORMHOLE_LINKER.get());
		// The first click puts the linking flag and the funnel's coordinates into the linker's
		// custom data.
		Host.rightClick(first, linker, true);
		CompoundTag link = linker.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		assertTrue(link.getBoolean("linking"));
		assertEquals(320.0, link.getDouble("x_link"));
		assertEquals(0.0, link.getDouble("z_link"));
		// The far funnel is 30 blocks away, and no link is written into its persistent data.
		Host.rightClick(far, linker, false);
		assertFalse(Host.serverLevel().getBlockEntity(far).getPersistentData().contains("x_link"));
		// Particles are counted from this baseline so that earlier tests' particles are not
		// included.
		int particles = Host.serverLevel().particles.size();
		// The near funnel is 5 blocks away; each funnel gets the other's coordinates, so near
		// stores z 0 and first stores z 5.
		Host.rightClick(near, linker, false);
		assertEquals(0.0, TestWorld.data(near, "z_link"));
		assertEquals(5.0, TestWorld.data(first, "z_link"));
		assertEquals(320.0, TestWorld.data(first, "x_link"));
		assertEquals(20, Host.serverLevel().particles.size() - particles);
		// A successful link clears the linking flag on the stack.
		assertFalse(linker.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("linking"));
	}
}
