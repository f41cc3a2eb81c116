/*
 * Checks the mod's recipe data from three sides: each recipe type decodes its JSON fields into the
 * expected values, the client receives every server recipe unchanged, and a file that lacks a
 * required field is dropped with a log line. The static block boots the shared test world before
 * any test runs, so the server and client levels and their recipe managers are already filled. The
 * recipe helper finds a recipe by its prodigy_tech id on the server and casts it to whatever type
 * the caller expects.
 */
package net.taldavan.prodigytech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import net.taldavan.prodigytech.recipe.AtomicReshapingRecipe;
import net.taldavan.prodigytech.recipe.DampenerRecipe;
import net.taldavan.prodigytech.recipe.ExplodingRecipe;
import net.taldavan.prodigytech.recipe.ExplosivesRecipe;
import net.taldavan.prodigytech.recipe.GrindingRecipe;
import net.taldavan.prodigytech.recipe.MagneticReassemblingRecipe;
import net.taldavan.prodigytech.recipe.OreRefiningRecipe;
import net.taldavan.prodigytech.recipe.SawingRecipe;
import net.taldavan.prodigytech.recipe.SolderingRecipe;
import standin.Host;

class RecipeDataTest {
	static {
		// Touching TestWorld runs its static block, which boots the host once; without this the
		// levels and the recipe managers every test reads would not exist yet.
		TestWorld.boot();
	}

	@Test
	void eachTypeDecodesItsFieldsWithTheOptionalDefaults() {
		// iron_dust is expected to take the default speed of 1.0, while gold_dust must carry its
		// own 0.5, so the two files differ there.
		GrindingRecipe iron = recipe("grinding/iron_dust");
		assertTrue(iron.ingredientItemInput().test(new ItemStack(Items.IRON_INGOT)));
		assertEquals(ProdigyTechModItems.IRON_DUST.get(), iron.outputItemOutput().getItem());
		assertEquals(1.0, iron.speedNumberOutput());
		// The explicit type argument is needed because the result goes straight into a call, so
		// there is no assignment from which T could be inferred.
		assertEquals(0.5, this.<GrindingRecipe>recipe("grinding/gold_dust").speedNumberOutput());
		// This file is expected to give the optional defaults: a secondary chance of 0.0 and no
		// secondary output.
		OreRefiningRecipe plain = recipe("ore_refining/iron_dust");
		assertEquals(9, plain.ingredientItemInput().count());
		assertEquals(0.0, plain.secondary_output_chanceNumberOutput());
		assertEquals(Optional.empty(), plain.secondary_outputItemOutput());
		OreRefiningRecipe withSecondary = recipe("ore_refining/gold_dust");
		assertEquals(0.25, withSecondary.secondary_output_chanceNumberOutput());
		assertEquals(ProdigyTechModItems.GOLD_TINY_DUST.get(), withSecondary.secondary_outputItemOutput().orElseThrow().getItem());
		// The soldering ingredient is optional: crude_circuit has none, while refined_circuit's
		// has a count of 2.
		assertEquals(Optional.empty(), this.<SolderingRecipe>recipe("soldering/crude_circuit").ingredientItemInput());
		assertEquals(2, this.<SolderingRecipe>recipe("soldering/refined_circuit").ingredientItemInput().orElseThrow().count());
		assertEquals(9.0, this.<SolderingRecipe>recipe("soldering/crude_circuit").goldNumberInput());
		assertEquals(Optional.empty(), this.<ExplodingRecipe>recipe("exploding/diamond_dust").catalystItemInput());
		assertTrue(this.<ExplodingRecipe>recipe("exploding/zorrasteel_ingot").catalystItemInput().isPresent());
		assertEquals(120.0, this.<ExplodingRecipe>recipe("exploding/diamond_dust").explosion_powerNumberOutput());
		assertEquals(4, this.<SawingRecipe>recipe("sawing/zorra_planks").outputItemOutput().getCount());
		assertEquals(1.5, this.<MagneticReassemblingRecipe>recipe("magnetic_reassembling/iron_ingot").speedNumberOutput());
		AtomicReshapingRecipe reshaping = recipe("atomic_reshaping/aeternus_crystal");
		assertEquals(50.0, reshaping.primordiumNumberInput());
		// The output is read through getItemStackResult("output") rather than through a record
		// accessor.
		assertEquals(ProdigyTechModItems.AETERNUS_CRYSTAL.get(), reshaping.getItemStackResult("output").getItem());
		assertEquals(10.0, this.<DampenerRecipe>recipe("dampener/saw_dust").dampenedNumberOutput());
		assertEquals(20.0, this.<ExplosivesRecipe>recipe("explosives/gunpowder").explosiveNumberOutput());
	}

	@Test
	void theClientGetsEveryRecipeUnchangedThroughTheStreamCodecs() {
		// Both lists are copied so that they can be compared by index, which requires the two
		// managers to list recipes in the same order.
		List<RecipeHolder<?>> server = List.copyOf(Host.serverLevel().getRecipeManager().getRecipes());
		List<RecipeHolder<?>> client = List.copyOf(Host.clientLevel().getRecipeManager().getRecipes());
		// 17 is the number of loaded recipe files, not counting the broken one, and it must change
		// whenever a recipe file is added or removed.
		assertEquals(17, server.size());
		assertEquals(server.size(), client.size());
		for (int i = 0; i < server.size(); i++) {
			assertEquals(server.get(i).id(), client.get(i).id());
			// Value equality of the recipe records is what proves the stream codecs lost nothing;
			// the id is the failure message, so a mismatch names its recipe.
			assertEquals(server.get(i).value(), client.get(i).value(), server.get(i).id().toString());
		}
	}

	@Test
	void aFileMissingARequiredFieldIsLeftOutAndLogged() {
		// The log must name both the bad file and the missing field, output.
		assertTrue(Host.log().stream().anyMatch(line -> line.contains("prodigy_tech:broken_grinding") && line.contains("output")));
		assertFalse(Host.serverLevel().getRecipeManager().getRecipes().stream().anyMatch(holder -> holder.id().getPath().equals("broken_grinding")));
		// The four grinding recipes that decode load, and the broken one is not among them.
		assertEquals(4, Host.serverLevel().getRecipeManager().getAllRecipesFor(GrindingRecipe.Type.INSTANCE).size());
	}

	@SuppressWarnings("unchecked")
	private <T extends Recipe<?>> T recipe(String path) {
		Level level = Host.serverLevel();
		// An id that is not loaded throws NoSuchElementException from orElseThrow; an unchecked
		// cast to the wrong type fails as a ClassCastException at the caller's assignment, not
		// here.
		return (T) level.getRecipeManager().getRecipes().stream().filter(holder -> holder.id().equals(ResourceLocation.fromNamespaceAndPath("prodigy_tech", path))).findFirst().orElseThrow().value();
	}
}
