/*
 * Sets extractor blocks with a fixed facing, surrounds them with rotary grinders or other
 * machines, and counts items in each slot after server ticks. Linear extractors move items from
 * behind to the front, funnelling ones move from the sides out of the back, and dispersing ones
 * move items to the other sides in turn. Along the way it checks the per-tick limit from the
 * config, the rules on which slots may be pulled from or pushed into, placement from the hand, one
 * update per tick and redstone stopping.
 */
package net.taldavan.prodigytech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import standin.Host;

/**
 * Grinders stand on either side of the extractors: a grinder's output slot gives, its input slot
 * takes (no heat is set, so they grind nothing).
 */
class ExtractorTest {
	static {
		TestWorld.boot();
	}

	/**
	 * Sets the block state directly with FACING, without normal placement, so the facing is
	 * exactly the one given; every extractor sits at x 200, and each test uses its own z.
	 */
	private static BlockPos extractor(Block block, int z, Direction facing) {
		BlockPos pos = new BlockPos(200, 0, z);
		Host.setBlock(pos, block.defaultBlockState().setValue(BlockStateProperties.FACING, facing));
		return pos;
	}

	/**
	 * Puts count iron dust into the grinder's slot 1; a count of 0 gives an empty stack, so the
	 * source starts empty.
	 */
	private static BlockPos source(BlockPos pos, int count) {
		BlockPos source = TestWorld.place(ProdigyTechModBlocks.ROTARY_GRINDER.get(), pos.getX(), pos.getY(), pos.getZ());
		TestWorld.put(source, 1, new ItemStack(ProdigyTechModItems.IRON_DUST.get(), count));
		return source;
	}

	private static BlockPos target(BlockPos pos) {
		return TestWorld.place(ProdigyTechModBlocks.ROTARY_GRINDER.get(), pos.getX(), pos.getY(), pos.getZ());
	}

	@Test
	void aLinearExtractorMovesFromBehindToTheFrontUpToTheLimitATick() {
		// Rewrites the value under the Extractor section from 64 to 16; the finally block writes
		// 64 back so later tests run with the default limit.
		TestWorld.editConfig(ConfigConfiguration.SPEC, "prodigy_tech-config.toml", "Extractor", "max_extraction = 64.0", "max_extraction = 16.0");
		try {
			BlockPos pos = extractor(ProdigyTechModBlocks.LINEAR_EXTRACTOR.get(), 0, Direction.EAST);
			BlockPos behind = source(pos.relative(Direction.WEST), 40);
			BlockPos front = target(pos.relative(Direction.EAST));
			// One tick pulls the 16-item limit out of the 40, leaving 24 behind and 16 in the
			// extractor.
			Host.tick(1);
			assertEquals(24, TestWorld.slot(behind, 1).getCount());
			assertEquals(16, TestWorld.slot(pos, 0).getCount());
			// The next tick pushes those 16 into the front grinder's input slot.
			Host.tick(1);
			assertEquals(16, TestWorld.slot(front, 0).getCount());
			Host.tick(2);
			// The sum is checked so that the test does not depend on how the last batch is split
			// between the front grinder and the extractor.
			assertEquals(40, TestWorld.slot(front, 0).getCount() + TestWorld.slot(pos, 0).getCount());
			assertTrue(TestWorld.slot(behind, 1).isEmpty());
		} finally {
			TestWorld.editConfig(ConfigConfiguration.SPEC, "prodigy_tech-config.toml", "Extractor", "max_extraction = 16.0", "max_extraction = 64.0");
		}
	}

	@Test
	void aFunnellingExtractorPullsFromASideAndPushesOutOfItsBack() {
		// Facing UP, the north neighbour is a side and the grinder below is the back.
		BlockPos pos = extractor(ProdigyTechModBlocks.FUNNELLING_EXTRACTOR.get(), 10, Direction.UP);
		BlockPos side = source(pos.relative(Direction.NORTH), 10);
		BlockPos back = target(pos.relative(Direction.DOWN));
		Host.tick(2);
		assertTrue(TestWorld.slot(side, 1).isEmpty());
		assertEquals(10, TestWorld.slot(back, 0).getCount());
	}

	@Test
	void aDispersingExtractorServesTheOtherSidesInTurn() {
		BlockPos pos = extractor(ProdigyTechModBlocks.DISPERSING_EXTRACTOR.get(), 20, Direction.UP);
		BlockPos below = source(pos.relative(Direction.DOWN), 0);
		BlockPos north = target(pos.relative(Direction.NORTH));
		BlockPos east = target(pos.relative(Direction.EAST));
		// Each round refills the source below with 10 and allows two ticks; north ends with 20 and
		// east with 10, so the rounds went north, east, north, and the empty south and west sides
		// are skipped.
		for (int round = 0; round < 3; round++) {
			TestWorld.put(below, 1, new ItemStack(ProdigyTechModItems.IRON_DUST.get(), 10));
			Host.tick(2);
		}
		assertEquals(20, TestWorld.slot(north, 0).getCount());
		assertEquals(10, TestWorld.slot(east, 0).getCount());
	}

	@Test
	void anExtractorNeitherPullsFromAnInputSlotNorPushesIntoAnOutputSlot() {
		BlockPos pos = extractor(ProdigyTechModBlocks.LINEAR_EXTRACTOR.get(), 70, Direction.EAST);
		BlockPos behind = target(pos.relative(Direction.WEST));
		BlockPos front = target(pos.relative(Direction.EAST));
		// Iron in the behind grinder's input slot must not be pulled out.
		TestWorld.put(behind, 0, new ItemStack(ProdigyTechModItems.IRON_DUST.get(), 10));
		// Gold dust in the front input slot keeps the copper out of that slot, so the front output
		// slot is the only place left, and it must stay empty.
		TestWorld.put(front, 0, new ItemStack(ProdigyTechModItems.GOLD_DUST.get(), 1));
		TestWorld.put(pos, 0, new ItemStack(ProdigyTechModItems.COPPER_DUST.get(), 5));
		Host.tick(1);
		assertEquals(10, TestWorld.slot(behind, 0).getCount());
		assertTrue(TestWorld.slot(front, 1).isEmpty());
		assertEquals(5, TestWorld.slot(pos, 0).getCount());
	}

	@Test
	void anExtractorSetFromTheHandFacesTheClickedFace() {
		BlockPos grinder = source(new BlockPos(200, 0, 80), 10);
		ItemStack linear = new ItemStack(ProdigyTechModBlocks.LINEAR_EXTRACTOR.get(), 2);
		// Clicking the grinder's east face with the stack sets the extractor one block east,
		// facing EAST, and uses one item of the two.
		Host.rightClick(grinder, Direction.EAST, linear, true);
		BlockPos pos = grinder.relative(Direction.EAST);
		assertEquals(Direction.EAST, Host.serverLevel().getBlockState(pos).getValue(BlockStateProperties.FACING));
		assertEquals(1, linear.getCount());
		// The incinerator at x 202 is in front of the new extractor, so within two ticks the
		// grinder's 10 dust end up in its slot 0.
		BlockPos incinerator = TestWorld.place(ProdigyTechModBlocks.INCINERATOR.get(), 202, 0, 80);
		Host.tick(2);
		assertEquals(10, TestWorld.slot(incinerator, 0).getCount());
		BlockPos furnace = TestWorld.place(ProdigyTechModBlocks.EXPLOSION_FURNACE.get(), 200, 0, 90);
		// Placed on the furnace's top face, the funnelling extractor faces UP, so its back is the
		// furnace; the source goes on its north side.
		Host.rightClick(furnace, Direction.UP, new ItemStack(ProdigyTechModBlocks.FUNNELLING_EXTRACTOR.get()), true);
		source(furnace.above().relative(Direction.NORTH), 10);
		Host.tick(2);
		assertEquals(10, TestWorld.slot(furnace, 0).getCount());
	}

	@Test
	void aDispersingExtractorPassesASideWhoseInventoryRefuses() {
		BlockPos pos = extractor(ProdigyTechModBlocks.DISPERSING_EXTRACTOR.get(), 100, Direction.UP);
		// The purifier at z 99 holds wheat and refuses iron ingots, so all 5 ingots go to the
		// incinerator at z 101.
		BlockPos purifier = TestWorld.place(ProdigyTechModBlocks.FOOD_PURIFIER.get(), 200, 0, 99);
		BlockPos incinerator = TestWorld.place(ProdigyTechModBlocks.INCINERATOR.get(), 200, 0, 101);
		TestWorld.put(purifier, 0, new ItemStack(Items.WHEAT, 3));
		TestWorld.put(pos, 0, new ItemStack(Items.IRON_INGOT, 5));
		Host.tick(1);
		assertEquals(5, TestWorld.slot(incinerator, 0).getCount());
		assertEquals(3, TestWorld.slot(purifier, 0).getCount());
	}

	@Test
	void anExtractorPlacedRemovedAndPlacedAgainWithinATickUpdatesOnceATick() {
		// Place, remove and place again before any tick.
		BlockPos pos = extractor(ProdigyTechModBlocks.LINEAR_EXTRACTOR.get(), 110, Direction.EAST);
		Host.setBlock(pos, Blocks.AIR.defaultBlockState());
		extractor(ProdigyTechModBlocks.LINEAR_EXTRACTOR.get(), 110, Direction.EAST);
		source(pos.relative(Direction.WEST), 40);
		BlockPos front = target(pos.relative(Direction.EAST));
		// After one tick the extractor holds all 40 and nothing has reached the front; a second
		// update in the same tick would have pushed items on.
		Host.tick(1);
		assertEquals(40, TestWorld.slot(pos, 0).getCount());
		assertTrue(TestWorld.slot(front, 0).isEmpty());
	}

	@Test
	void aRedstoneSignalStopsEachExtractor() {
		Block[] extractors = {ProdigyTechModBlocks.LINEAR_EXTRACTOR.get(), ProdigyTechModBlocks.FUNNELLING_EXTRACTOR.get(), ProdigyTechModBlocks.DISPERSING_EXTRACTOR.get()};
		for (int i = 0; i < extractors.length; i++) {
			// Each extractor faces UP at z 30, 40 or 50 with a source below and a redstone block
			// at x+1; after 3 ticks nothing must have moved.
			BlockPos pos = extractor(extractors[i], 30 + 10 * i, Direction.UP);
			BlockPos below = source(pos.relative(Direction.DOWN), 10);
			TestWorld.place(Blocks.REDSTONE_BLOCK, pos.getX() + 1, pos.getY(), pos.getZ());
			Host.tick(3);
			assertEquals(10, TestWorld.slot(below, 1).getCount());
			assertTrue(TestWorld.slot(pos, 0).isEmpty());
		}
	}
}
