/*
 * Reads the recipe categories, recipes, catalysts and click areas that both JEI plugins register
 * through JeiRuntime. It shows pages to check slot roles, positions and what gets drawn. Recipe
 * counts are keyed by category path, and fuel reprocessing outputs are keyed by input item. The
 * test data pack's additions to the mod's tags must show up in the reacting and incinerating
 * pages. Every recipe page of every category must draw something.
 */
package net.taldavan.prodigytech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.taldavan.prodigytech.client.gui.ExplosionFurnaceGuiScreen;
import net.taldavan.prodigytech.client.gui.RotaryGrinderGuiScreen;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import net.taldavan.prodigytech.init.ProdigyTechModJeiPlugin;
import standin.JeiRuntime;

class JeiTest {
	static {
		TestWorld.boot();
	}

	/**
	 * JUnit makes a new instance for each test, so this is read again for every test method.
	 */
	private final JeiRuntime jei = JeiRuntime.get();

	@Test
	void bothPluginsRegisterTheirPagesRecipesCatalystsAndClickAreas() {
		// Collectors.toMap throws on a repeated key, so two categories with the same path would
		// fail here.
		Map<String, Integer> counts = jei.categories().stream().collect(Collectors.toMap(category -> category.getRecipeType().getUid().getPath(), category -> jei.recipes(category.getRecipeType()).size()));
		// Map.ofEntries is used because there are 13 pairs, more than Map.of accepts.
		assertEquals(Map.ofEntries(Map.entry("atomic_reshaping", 1), Map.entry("magnetic_reassembling", 2), Map.entry("sawing", 1), Map.entry("grinding", 4), Map.entry("soldering", 2),
				Map.entry("ore_refining", 2), Map.entry("exploding", 2), Map.entry("dampener", 1), Map.entry("explosives", 2), Map.entry("incinerating", 1), Map.entry("heat_accumulating", 4),
				Map.entry("fuel_reprocessing", 7), Map.entry("primordialis_reacting", 3)), counts);
		assertEquals("Grinding", jei.category(ProdigyTechModJeiPlugin.GRINDING_JEI_CATEGORY).getTitle().getString());
		assertEquals(ProdigyTechModBlocks.ROTARY_GRINDER.get().asItem(), jei.catalysts(ProdigyTechModJeiPlugin.GRINDING_JEI_CATEGORY).get(0).getItem());
		assertEquals(ProdigyTechModBlocks.BLOWER_FURNACE.get().asItem(), jei.catalysts(RecipeTypes.SMELTING).get(0).getItem());
		assertEquals(2, jei.catalysts(RecipeTypes.FUELING).size());
		// The three explosion furnace categories have 3 catalysts between them.
		assertEquals(3, jei.catalysts(ProdigyTechModJeiPlugin.EXPLODING_JEI_CATEGORY).size() + jei.catalysts(ProdigyTechModJeiPlugin.DAMPENER_JEI_CATEGORY).size() + jei.catalysts(ProdigyTechModJeiPlugin.EXPLOSIVES_JEI_CATEGORY).size());
		assertEquals(15, jei.clickAreas().size());
		// The explosion furnace screen's click area must open its three categories in this order.
		JeiRuntime.ClickArea explosion = jei.clickAreas().stream().filter(area -> area.screen() == ExplosionFurnaceGuiScreen.class).findFirst().orElseThrow();
		assertEquals(List.of(ProdigyTechModJeiPlugin.EXPLODING_JEI_CATEGORY, ProdigyTechModJeiPlugin.EXPLOSIVES_JEI_CATEGORY, ProdigyTechModJeiPlugin.DAMPENER_JEI_CATEGORY), explosion.types());
		// The grinder's arrow area at x 80 with width 22 is the same place that MenuScreenTest
		// finds the progress arrow.
		assertTrue(jei.clickAreas().stream().anyMatch(area -> area.screen() == RotaryGrinderGuiScreen.class && area.x() == 80 && area.w() == 22));
	}

	@Test
	void fuelReprocessingGivesPelletsByBurnTimeAndListsNoPellet() {
		RecipeType<?> type = JeiExtrasPlugin.FUEL_REPROCESSING_JEI_CATEGORY;
		// Key is the first stack of the input slot 0 and value the first stack of the output slot
		// 1; a repeated input would make toMap throw.
		Map<String, ItemStack> outputs = IntStream.range(0, jei.recipes(type).size()).mapToObj(i -> jei.show(type, i, 0, 0))
				.collect(Collectors.toMap(shown -> shown.slots().get(0).stacks().get(0).getItem().toString(), shown -> shown.slots().get(1).stacks().get(0)));
		// The counts match burn time divided by the 200 ticks of a single pellet: coal 1600/200 =
		// 8, coal block 16000/200 = 80 = 20 pellets of 4, and aeternus 12800/200 = 64.
		assertEquals(new ItemStack(ProdigyTechModItems.FUEL_PELLET_1.get(), 8), outputs.get("coal"));
		assertEquals(new ItemStack(ProdigyTechModItems.FUEL_PELLET_4.get(), 20), outputs.get("coal_block"));
		assertEquals(new ItemStack(ProdigyTechModItems.FUEL_PELLET_1.get(), 64), outputs.get("aeternus_crystal"));
		// The 64-pellet and the stick do not appear as inputs.
		assertFalse(outputs.containsKey("fuel_pellet_64"));
		assertFalse(outputs.containsKey("stick"));
	}

	/** The tests' data pack adds wheat to primordialis_reactor_input and stick to incinerator_exclude. */
	@Test
	void aDataPackAddsToTheModsTags() {
		RecipeType<?> reacting = JeiExtrasPlugin.PRIMORDIALIS_REACTING_JEI_CATEGORY;
		List<String> inputs = IntStream.range(0, jei.recipes(reacting).size()).mapToObj(i -> jei.show(reacting, i, 0, 0).slots().get(0).stacks().get(0).getItem().toString()).toList();
		// Sorting makes the check independent of recipe order.
		assertEquals(List.of("wheat", "zorra_leaf", "zorra_sapling"), inputs.stream().sorted().toList());
		List<ItemStack> accepted = jei.show((RecipeType<?>) JeiExtrasPlugin.INCINERATING_JEI_CATEGORY, 0, 0, 0).slots().get(0).stacks();
		// Neither the stick added by the data pack nor ash itself is listed as accepted.
		assertFalse(accepted.stream().anyMatch(stack -> stack.is(Items.STICK) || stack.is(ProdigyTechModItems.ASH.get())));
	}

	@Test
	void aPageOfEachPluginLaysOutItsSlotsAndDraws() {
		JeiRuntime.Shown grinding = jei.show(ProdigyTechModJeiPlugin.GRINDING_JEI_CATEGORY, 0, 0, 0);
		assertEquals(List.of(RecipeIngredientRole.INPUT, RecipeIngredientRole.OUTPUT), grinding.slots().stream().map(JeiRuntime.Slot::role).toList());
		// The output slot sits at x 61; the background and render textures are matched by file
		// name with a width or x position.
		assertEquals(61, grinding.slots().get(1).x());
		assertTrue(grinding.graphics().drawn().stream().anyMatch(drawn -> drawn.what().endsWith("jei_gui.png") && drawn.width() == 82));
		assertTrue(grinding.graphics().drawn().stream().anyMatch(drawn -> drawn.what().endsWith("jei_render.png") && drawn.x() == 25));
		JeiRuntime.Shown incinerating = jei.show((RecipeType<?>) JeiExtrasPlugin.INCINERATING_JEI_CATEGORY, 0, 0, 0);
		List<ItemStack> accepted = incinerating.slots().get(0).stacks();
		assertTrue(accepted.stream().anyMatch(stack -> stack.is(Items.COAL)));
		assertFalse(accepted.stream().anyMatch(stack -> stack.is(ProdigyTechModItems.ASH.get())));
		assertEquals(ProdigyTechModItems.ASH.get(), incinerating.slots().get(1).stacks().get(0).getItem());
		// Heat 80 is more than 80 times a time of 0.5, so the bar refills more than once a tick.
		TestWorld.editConfig(ConfigConfiguration.SPEC, "prodigy_tech-config.toml", "[Machines.Incinerator]", "base_recipe_time = 200.0", "base_recipe_time = 0.5");
		try {
			assertFalse(jei.show((RecipeType<?>) JeiExtrasPlugin.INCINERATING_JEI_CATEGORY, 0, 0, 0).graphics().drawn().isEmpty());
		} finally {
			TestWorld.editConfig(ConfigConfiguration.SPEC, "prodigy_tech-config.toml", "[Machines.Incinerator]", "base_recipe_time = 0.5", "base_recipe_time = 200.0");
		}
		// Each recipe of each category is shown with the mouse at 32,20 and must draw at least one
		// thing.
		for (IRecipeCategory<?> category : jei.categories()) {
			RecipeType<?> type = category.getRecipeType();
			for (int i = 0; i < jei.recipes(type).size(); i++) {
				GuiGraphics graphics = jei.show(type, i, 32, 20).graphics();
				assertFalse(graphics.drawn().isEmpty(), type.getUid().toString());
			}
		}
		assertTrue(jei.show(ProdigyTechModJeiPlugin.ATOMIC_RESHAPING_JEI_CATEGORY, 0, 32, 20).graphics().drawn().stream().anyMatch(drawn -> drawn.what().equals("Primordium units: 50")));
		// With the mouse at 32,20, at least one of the two soldering pages must draw the "9 Gold"
		// tooltip.
		assertTrue(IntStream.range(0, 2).mapToObj(i -> jei.show(ProdigyTechModJeiPlugin.SOLDERING_JEI_CATEGORY, i, 32, 20)).anyMatch(shown -> shown.graphics().drawn().stream().anyMatch(drawn -> drawn.kind().equals("tooltip") && drawn.what().equals("9 Gold"))));
	}
}
