/*
 * Boots the test world once and checks that it is fully wired up. Every public holder in the five
 * init classes must resolve to a value. The mod must own the expected number of recipe types,
 * serializers and items. Both config files must be readable. Each registered block entity type
 * must create a block entity of that same type when its block is set in the server level.
 */
package net.taldavan.prodigytech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.configuration.ProdigyTechConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;
import net.taldavan.prodigytech.init.ProdigyTechModTabs;
import standin.Host;

class BootTest {
	static {
		// The static block runs once when the class loads, before any test method, so every test
		// sees a booted world.
		TestWorld.boot();
	}

	@Test
	void bootBindsEveryHolderAndReadsBothConfigs() throws ReflectiveOperationException {
		// These counts line up by index with the registers array below, and a mismatch names the
		// register class in the failure message.
		int[] expected = {45, 99, 25, 22, 1};
		Class<?>[] registers = {ProdigyTechModBlocks.class, ProdigyTechModItems.class, ProdigyTechModBlockEntities.class, ProdigyTechModMenus.class, ProdigyTechModTabs.class};
		for (int i = 0; i < registers.length; i++) {
			int holders = 0;
			// getFields returns only public fields, and field.get(null) needs them to be static;
			// only holders whose get() gives a non-null value are counted.
			for (Field field : registers[i].getFields())
				if (field.get(null) instanceof DeferredHolder<?, ?> holder && holder.get() != null)
					holders++;
			assertEquals(expected[i], holders, registers[i].getSimpleName());
		}
		assertEquals(9, ours(BuiltInRegistries.RECIPE_TYPE));
		assertEquals(9, ours(BuiltInRegistries.RECIPE_SERIALIZER));
		// The 99 registry ids under the mod's namespace match the 99 item holders expected above.
		assertEquals(99, ours(BuiltInRegistries.ITEM));
		assertEquals(80.0, ConfigConfiguration.ROTARY_GRINDER_HEAT.get());
		assertTrue(ProdigyTechConfigConfiguration.EXPLOSION_FURNACE_CALCULATE_FORCE.get());
	}

	@Test
	void eachBlockEntityTypeMakesItsBlockEntityAtItsOwnBlock() {
		int x = 0;
		for (BlockEntityType<?> type : BuiltInRegistries.BLOCK_ENTITY_TYPE) {
			// The block is looked up under the block entity type's own id, so each type must share
			// its id with a block; positions start at x 3 and step by 3 at z -1000.
			BlockPos pos = TestWorld.place(BuiltInRegistries.BLOCK.get(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)), x += 3, 0, -1000);
			assertSame(type, Host.serverLevel().getBlockEntity(pos).getType());
		}
		// x grows by 3 for each type, so 75 means exactly 25 types were iterated.
		assertEquals(25 * 3, x);
	}

	/**
	 * Counts only ids in the prodigy_tech namespace, leaving vanilla entries out of the totals.
	 */
	private static long ours(Registry<?> registry) {
		return registry.keySet().stream().filter(id -> id.getNamespace().equals("prodigy_tech")).count();
	}
}
