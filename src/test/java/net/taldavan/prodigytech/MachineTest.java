/*
 * Runs rotary grinders and solderers at set heat values and counts slots and stored data to check
 * cycle times, the minimum heat, the solderer's gold store and passing heat upwards. Heat and fill
 * level are written straight into the block entity data with Host.setData, so fuel never takes
 * part, and Host.tick advances the world.
 */
package net.taldavan.prodigytech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import standin.Host;

class MachineTest {
	static {
		TestWorld.boot();
	}

	/**
	 * Grinders sit at x 100 with heat written straight into their data and the input in slot 0.
	 */
	private static BlockPos grinder(int z, double heat, ItemStack input) {
		BlockPos pos = TestWorld.place(ProdigyTechModBlocks.ROTARY_GRINDER.get(), 100, 0, z);
		Host.setData(pos, "prodigy_tech:heat", heat);
		TestWorld.put(pos, 0, input);
		return pos;
	}

	@Test
	void aHotGrinderGrindsOneItemPerCycle() {
		// 200 ticks of base time at 80 degrees: 200 * 10 / (80 / 8) updates a cycle.
		BlockPos pos = grinder(0, 80, new ItemStack(Items.IRON_INGOT, 3));
		// 199 ticks are one short of the 200-tick cycle.
		Host.tick(199);
		assertTrue(TestWorld.slot(pos, 1).isEmpty());
		Host.tick(1);
		assertEquals(new ItemStack(ProdigyTechModItems.IRON_DUST.get(), 1), TestWorld.slot(pos, 1));
		assertEquals(2, TestWorld.slot(pos, 0).getCount());
		// Another 200 ticks finish a second cycle: 2 dust out, 1 ingot left.
		Host.tick(200);
		assertEquals(2, TestWorld.slot(pos, 1).getCount());
		assertEquals(1, TestWorld.slot(pos, 0).getCount());
	}

	@Test
	void aGrinderBelowItsHeatDoesNothingAndHalfSpeedHalvesTheCycle() {
		// Heat 79 is one degree under the 80 needed.
		BlockPos cold = grinder(10, 79, new ItemStack(Items.IRON_INGOT, 3));
		BlockPos gold = grinder(20, 80, new ItemStack(Items.GOLD_INGOT, 1));
		// The gold grinder finishes in 100 ticks, half the iron cycle.
		Host.tick(99);
		assertTrue(TestWorld.slot(gold, 1).isEmpty());
		Host.tick(1);
		assertEquals(ProdigyTechModItems.GOLD_DUST.get(), TestWorld.slot(gold, 1).getItem());
		Host.tick(300);
		assertTrue(TestWorld.slot(cold, 1).isEmpty());
		assertEquals(3, TestWorld.slot(cold, 0).getCount());
		// The cold grinder never starts, so its progress stays 0 and no ingot is used.
		assertEquals(0.0, TestWorld.data(cold, "prodigy_tech:progress"));
	}

	/**
	 * Solderers sit at x 110 at heat 125, with the gold store written as fill_level.
	 */
	private static BlockPos solderer(int z, double gold) {
		BlockPos pos = TestWorld.place(ProdigyTechModBlocks.SOLDERER.get(), 110, 0, z);
		Host.setData(pos, "prodigy_tech:heat", 125);
		Host.setData(pos, "prodigy_tech:fill_level", gold);
		return pos;
	}

	@Test
	void aSoldererTakesGoldDustAndTinyDustWhileTheStoreFitsUnder81() {
		BlockPos dust = solderer(0, 0);
		TestWorld.put(dust, 1, new ItemStack(ProdigyTechModItems.GOLD_DUST.get(), 10));
		// 9 of the 10 dust go in, so each adds 9: 9 × 9 = 81; a tenth would go over 81, so it
		// stays.
		Host.tick(12);
		assertEquals(81.0, TestWorld.data(dust, "prodigy_tech:fill_level"));
		assertEquals(1, TestWorld.slot(dust, 1).getCount());
		BlockPos tiny = solderer(10, 75);
		TestWorld.put(tiny, 1, new ItemStack(ProdigyTechModItems.GOLD_TINY_DUST.get(), 2));
		Host.tick(1);
		// One tiny dust in one tick adds 1, 75 to 76; a gold dust would make 85, over 81, so it is
		// refused.
		assertEquals(76.0, TestWorld.data(tiny, "prodigy_tech:fill_level"));
		TestWorld.put(tiny, 1, new ItemStack(ProdigyTechModItems.GOLD_DUST.get(), 1));
		Host.tick(3);
		assertEquals(76.0, TestWorld.data(tiny, "prodigy_tech:fill_level"));
	}

	@Test
	void aSoldererMakesACircuitWithEnoughGoldAndNothingWithout() {
		// 300 ticks of base time at 125 degrees: 300 * 10 / (125 / 8) = 192 updates.
		BlockPos rich = solderer(20, 20);
		BlockPos poor = solderer(30, 5);
		for (BlockPos pos : new BlockPos[] {rich, poor}) {
			TestWorld.put(pos, 0, new ItemStack(ProdigyTechModItems.CRUDE_CIRCUIT_PATTERN.get()));
			TestWorld.put(pos, 3, new ItemStack(ProdigyTechModItems.CIRCUIT_PLATE.get(), 2));
		}
		// 191 ticks are one short of the 192 updates.
		Host.tick(191);
		assertTrue(TestWorld.slot(rich, 4).isEmpty());
		Host.tick(1);
		assertEquals(new ItemStack(ProdigyTechModItems.CRUDE_CIRCUIT.get(), 1), TestWorld.slot(rich, 4));
		assertEquals(1, TestWorld.slot(rich, 0).getCount());
		assertEquals(1, TestWorld.slot(rich, 3).getCount());
		// The store drops from 20 to 11, so a circuit costs 9 gold; the pattern stays and one
		// plate is used, while the poor solderer's 5 is not enough.
		assertEquals(11.0, TestWorld.data(rich, "prodigy_tech:fill_level"));
		assertTrue(TestWorld.slot(poor, 4).isEmpty());
		assertEquals(2, TestWorld.slot(poor, 3).getCount());
	}

	@Test
	void aRunningMachinePassesItsHeatShareUpwards() {
		BlockPos pos = grinder(40, 100, ItemStack.EMPTY);
		BlockPos above = TestWorld.place(ProdigyTechModBlocks.SOLDERER.get(), 100, 1, 40);
		Host.tick(1);
		// The solderer above gets 80, which is 100 × the 80% heat transmitted shown in the grinder
		// tooltip.
		assertEquals(80.0, TestWorld.data(above, "prodigy_tech:heat"), 1e-9);
		assertEquals(pos.above(), above);
	}
}
