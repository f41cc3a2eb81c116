/*
 * Checks item-facing behaviour through Host: tooltips with and without SHIFT, purified food and
 * linker lines, burn times, creative tab contents, model properties, and the config files. The
 * config test edits the grinder's required heat on disk and shows the new value in the tooltip and
 * in the machine itself. It then deletes the file and reloads it so that later tests get the
 * default again.
 */
package net.taldavan.prodigytech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.ItemLike;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import standin.Host;

class ItemsTest {
	static {
		TestWorld.boot();
	}

	/**
	 * File name under the config directory, shared by the edit and cleanup steps below.
	 */
	private static final String CONFIG = "prodigy_tech-config.toml";

	@Test
	void aMachineTooltipShowsEachLineOnceWithTheConfiguredValues() {
		ItemStack grinder = new ItemStack(ProdigyTechModBlocks.ROTARY_GRINDER.get());
		assertEquals(List.of("Rotary Grinder", "\u00A77Hold \u00A7fSHIFT \u00A77for info"), Host.hover(grinder, false));
		List<String> open = Host.hover(grinder, true);
		// With SHIFT the lines show the config values, here the default of 80.
		assertTrue(open.contains("\u00A76Minimum temperature: \u00A7f80\u00A7f\u00B0C"));
		assertTrue(open.contains("\u00A76Heat transmitted: \u00A7f80\u00A7f%"));
		List<String> blower = Host.hover(new ItemStack(ProdigyTechModBlocks.BLOWER_FURNACE.get()), true);
		// Checks that the line appears exactly once, so a line added twice fails.
		assertEquals(1, blower.stream().filter(line -> line.contains("Smelts things like a Furnace")).count());
		assertEquals(1, Host.hover(new ItemStack(ProdigyTechModItems.HEAT_CAPACITOR_1000.get()), false).stream().filter(line -> line.contains("SHIFT")).count());
	}

	@Test
	void purifiedFoodAndTheLinkingLinkerShowTheirLinesWithoutShift() {
		ItemStack food = new ItemStack(ProdigyTechModItems.PURIFIED_FOOD.get());
		// FoodProperties(12, 7) is set on the stack; the lines are joined and split again because
		// one tooltip entry may hold several lines.
		food.set(DataComponents.FOOD, new FoodProperties(12, 7));
		List<String> lines = String.join("\n", Host.hover(food, false)).lines().toList();
		assertTrue(lines.stream().anyMatch(line -> line.endsWith("12")), lines.toString());
		assertTrue(lines.stream().anyMatch(line -> line.endsWith("7")), lines.toString());
		ItemStack linker = new ItemStack(ProdigyTechModItems.WORMHOLE_LINKER.get());
		// Without link data the linker shows no "Linked to" line.
		assertFalse(String.join("", Host.hover(linker, false)).contains("Linked to"));
		CustomData.update(DataComponents.CUSTOM_DATA, linker, tag -> {
			tag.putBoolean("linking", true);
			tag.putDouble("x_link", 4);
			tag.putDouble("y_link", 64);
			tag.putDouble("z_link", -9);
		});
		// The stored doubles 4, 64 and -9 must print as whole numbers.
		assertTrue(Host.hover(linker, false).contains("\u00A77Linked to X: 4\u00A77, Y: 64\u00A77, Z: -9"));
	}

	@Test
	void theModsFuelsBurnForTheirTicksAndOtherItemsKeepTheirs() {
		// Map.of takes at most ten pairs, and this uses all ten; another fuel would need
		// Map.ofEntries.
		Map<ItemLike, Integer> burn = Map.of(ProdigyTechModItems.COAL_DUST.get(), 1600, ProdigyTechModItems.ENRICHED_FUEL.get(), 1600, ProdigyTechModItems.INFERNO_FUEL.get(), 3600,
				ProdigyTechModItems.INFERNO_CRYSTAL.get(), 5400, ProdigyTechModItems.FUEL_PELLET_1.get(), 200, ProdigyTechModItems.FUEL_PELLET_4.get(), 800, ProdigyTechModItems.FUEL_PELLET_16.get(), 3200,
				ProdigyTechModItems.FUEL_PELLET_64.get(), 12800, ProdigyTechModItems.AETERNUS_CRYSTAL.get(), 12800, Items.COAL, 1600);
		// getBurnTime is called with a null recipe type, and vanilla coal is included to show
		// other items keep their burn time.
		burn.forEach((item, ticks) -> assertEquals(ticks, new ItemStack(item).getBurnTime(null), item.toString()));
		assertEquals(0, new ItemStack(ProdigyTechModItems.ASH.get()).getBurnTime(null));
	}

	@Test
	void theCreativeTabHoldsItsEntriesInOrderAndToolsGetsTheCutter() {
		List<ItemStack> tab = Host.creativeTab(ResourceLocation.parse("prodigy_tech:creative"));
		// 92 entries; the indexes 0, 21 and 91 pin the order.
		assertEquals(92, tab.size());
		assertEquals(ProdigyTechModBlocks.EXPLOSION_FURNACE.get().asItem(), tab.get(0).getItem());
		assertEquals(ProdigyTechModItems.ZORRASTEEL_SWORD.get(), tab.get(91).getItem());
		assertEquals(ProdigyTechModItems.WORMHOLE_FUNNEL.get(), tab.get(21).getItem());
		// The vanilla tools tab, as Host returns it, holds the cutter and nothing else.
		assertEquals(List.of(new ItemStack(ProdigyTechModItems.CRYSTAL_CUTTER.get())), Host.creativeTab(ResourceLocation.parse("minecraft:tools_and_utilities")));
		CreativeModeTab creative = net.minecraft.core.registries.BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("prodigy_tech:creative"));
		assertEquals("Prodigy Tech", creative.getDisplayName().getString());
		assertEquals(ProdigyTechModBlocks.SOLID_FUEL_AEROHEATER.get().asItem(), creative.getIconItem().getItem());
	}

	@Test
	void theModelReadsStoredHeatAndFoodValue() {
		ItemStack capacitor = new ItemStack(ProdigyTechModItems.HEAT_CAPACITOR_125.get());
		// A capacitor with no stored heat reads 0.
		assertEquals(0.0f, ItemProperties.read(capacitor, ResourceLocation.parse("prodigy_tech:heat_capacitor_125_stored_heat")));
		CompoundTag stored = new CompoundTag();
		// Half the configured capacity under "prodigy_tech:heat_stored" must read 6.5.
		stored.putDouble("prodigy_tech:heat_stored", ConfigConfiguration.CAPACITOR_125_STORAGE.get() / 2);
		capacitor.set(DataComponents.CUSTOM_DATA, CustomData.of(stored));
		assertEquals(6.5f, ItemProperties.read(capacitor, ResourceLocation.parse("prodigy_tech:heat_capacitor_125_stored_heat")), 1e-6);
		Item food = ProdigyTechModItems.PURIFIED_FOOD.get();
		// A purified food stack with no food component set reads 1.
		assertEquals(1.0f, ItemProperties.read(new ItemStack(food), ResourceLocation.parse("prodigy_tech:purified_food_value")));
	}

	@Test
	void theConfigFilesAreWrittenWithDefaultsAndAnEditedValueIsUsed() throws IOException {
		// Boot writes both files under config with default values.
		String config = Files.readString(Path.of("config", CONFIG));
		assertTrue(config.contains("required_heat = 80.0"));
		assertTrue(Files.readString(Path.of("config", "prodigy_tech-prodigy_tech_config.toml")).contains("="));
		// The section name is quoted in the file, so the quotes are part of the text matched.
		TestWorld.editConfig(ConfigConfiguration.SPEC, CONFIG, "\"Rotary Grinder\"", "required_heat = 80.0", "required_heat = 100.0");
		try {
			assertEquals(100.0, ConfigConfiguration.ROTARY_GRINDER_HEAT.get());
			assertTrue(Host.hover(new ItemStack(ProdigyTechModBlocks.ROTARY_GRINDER.get()), true).contains("\u00A76Minimum temperature: \u00A7f100\u00A7f\u00B0C"));
			BlockPos pos = TestWorld.place(ProdigyTechModBlocks.ROTARY_GRINDER.get(), 500, 0, 0);
			// Heat 90 is above the old 80 but below the new 100, so 300 ticks grind nothing, while
			// MachineTest shows 80 degrees at the default finishing a cycle in 200.
			Host.setData(pos, "prodigy_tech:heat", 90);
			TestWorld.put(pos, 0, new ItemStack(Items.IRON_INGOT));
			Host.tick(300);
			assertTrue(TestWorld.slot(pos, 1).isEmpty());
		} finally {
			// Deleting the file and loading it again brings the default back, as the check after
			// the block shows.
			Files.delete(Path.of("config", CONFIG));
			ConfigConfiguration.SPEC.load(Path.of("config", CONFIG));
		}
		assertEquals(80.0, ConfigConfiguration.ROTARY_GRINDER_HEAT.get());
	}
}
