/*
 * Lists the mod's nine machine recipe types in the JEI recipe viewer: each static RecipeType key
 * names one category, and the same key is passed to category, recipe, catalyst and click-area
 * registration so JEI can link them. JEI calls the overridden registration methods itself, and
 * only these methods use the keys. Recipes are read from the client level's recipe manager by each
 * recipe class's Type.INSTANCE. Machine block items are listed as catalysts, and six machine
 * screens get a clickable region that opens their category.
 */
package net.taldavan.prodigytech.init;

import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.taldavan.prodigytech.client.gui.AtomicReshaperGuiScreen;
import net.taldavan.prodigytech.client.gui.HeatSawmillGuiScreen;
import net.taldavan.prodigytech.client.gui.MagneticReassemblerGuiScreen;
import net.taldavan.prodigytech.client.gui.OreRefineryGuiScreen;
import net.taldavan.prodigytech.client.gui.RotaryGrinderGuiScreen;
import net.taldavan.prodigytech.client.gui.SoldererGuiScreen;
import net.taldavan.prodigytech.integration.jei.AtomicReshapingJeiCategory;
import net.taldavan.prodigytech.integration.jei.DampenerJeiCategory;
import net.taldavan.prodigytech.integration.jei.ExplodingJeiCategory;
import net.taldavan.prodigytech.integration.jei.ExplosivesJeiCategory;
import net.taldavan.prodigytech.integration.jei.GrindingJeiCategory;
import net.taldavan.prodigytech.integration.jei.MagneticReassemblingJeiCategory;
import net.taldavan.prodigytech.integration.jei.OreRefiningJeiCategory;
import net.taldavan.prodigytech.integration.jei.SawingJeiCategory;
import net.taldavan.prodigytech.integration.jei.SolderingJeiCategory;
import net.taldavan.prodigytech.recipe.AtomicReshapingRecipe;
import net.taldavan.prodigytech.recipe.DampenerRecipe;
import net.taldavan.prodigytech.recipe.ExplodingRecipe;
import net.taldavan.prodigytech.recipe.ExplosivesRecipe;
import net.taldavan.prodigytech.recipe.GrindingRecipe;
import net.taldavan.prodigytech.recipe.MagneticReassemblingRecipe;
import net.taldavan.prodigytech.recipe.OreRefiningRecipe;
import net.taldavan.prodigytech.recipe.SawingRecipe;
import net.taldavan.prodigytech.recipe.SolderingRecipe;

/**
 * The annotation lets JEI find and build this class on its own, so nothing in the mod needs to
 * create or register it.
 */
@JeiPlugin
public class ProdigyTechModJeiPlugin implements IModPlugin {
	/**
	 * The namespace for every RecipeType id and for the plugin id below, so all keys here read as
	 * "prodigy_tech:<path>".
	 */
	private static final String UID = "prodigy_tech";

	/**
	 * This suppression only covers the one field declared right after it, not the eight that
	 * follow.
	 */
	@SuppressWarnings("deprecation")
	public static RecipeType<RecipeHolder<AtomicReshapingRecipe>> ATOMIC_RESHAPING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "atomic_reshaping"));
	public static RecipeType<RecipeHolder<MagneticReassemblingRecipe>> MAGNETIC_REASSEMBLING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "magnetic_reassembling"));
	public static RecipeType<RecipeHolder<SawingRecipe>> SAWING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "sawing"));
	public static RecipeType<RecipeHolder<GrindingRecipe>> GRINDING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "grinding"));
	public static RecipeType<RecipeHolder<SolderingRecipe>> SOLDERING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "soldering"));
	public static RecipeType<RecipeHolder<OreRefiningRecipe>> ORE_REFINING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "ore_refining"));
	public static RecipeType<RecipeHolder<ExplodingRecipe>> EXPLODING_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "exploding"));
	public static RecipeType<RecipeHolder<DampenerRecipe>> DAMPENER_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "dampener"));
	public static RecipeType<RecipeHolder<ExplosivesRecipe>> EXPLOSIVES_JEI_CATEGORY = RecipeType.createRecipeHolderType(ResourceLocation.fromNamespaceAndPath(UID, "explosives"));

	@Override
	public ResourceLocation getPluginUid() {
		// JEI identifies this plugin by this id, "prodigy_tech:jei_plugin", which is separate from
		// the recipe type ids.
		return ResourceLocation.fromNamespaceAndPath(UID, "jei_plugin");
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		// Each category gets JEI's shared GUI helper, which it can use to build its drawables;
		// each category is created here once for this registration pass.
		registration.addRecipeCategories(new AtomicReshapingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new MagneticReassemblingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new SawingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new GrindingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new SolderingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new OreRefiningJeiCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new ExplodingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new DampenerJeiCategory(registration.getJeiHelpers().getGuiHelper()));
		registration.addRecipeCategories(new ExplosivesJeiCategory(registration.getJeiHelpers().getGuiHelper()));
	}

	@SuppressWarnings("removal")
	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Recipes come from the client-side level. requireNonNull throws NullPointerException if
		// JEI calls this when no client level is loaded, so nothing is registered in that case.
		RecipeManager recipeManager = Objects.requireNonNull(Minecraft.getInstance().level).getRecipeManager();

		// Each line pairs a key with every recipe of the matching type. Putting a list under a
		// different key would show those recipes in the wrong category.
		registration.addRecipes(ATOMIC_RESHAPING_JEI_CATEGORY, recipeManager.getAllRecipesFor(AtomicReshapingRecipe.Type.INSTANCE));
		registration.addRecipes(MAGNETIC_REASSEMBLING_JEI_CATEGORY, recipeManager.getAllRecipesFor(MagneticReassemblingRecipe.Type.INSTANCE));
		registration.addRecipes(SAWING_JEI_CATEGORY, recipeManager.getAllRecipesFor(SawingRecipe.Type.INSTANCE));
		registration.addRecipes(GRINDING_JEI_CATEGORY, recipeManager.getAllRecipesFor(GrindingRecipe.Type.INSTANCE));
		registration.addRecipes(SOLDERING_JEI_CATEGORY, recipeManager.getAllRecipesFor(SolderingRecipe.Type.INSTANCE));
		registration.addRecipes(ORE_REFINING_JEI_CATEGORY, recipeManager.getAllRecipesFor(OreRefiningRecipe.Type.INSTANCE));
		registration.addRecipes(EXPLODING_JEI_CATEGORY, recipeManager.getAllRecipesFor(ExplodingRecipe.Type.INSTANCE));
		registration.addRecipes(DAMPENER_JEI_CATEGORY, recipeManager.getAllRecipesFor(DampenerRecipe.Type.INSTANCE));
		registration.addRecipes(EXPLOSIVES_JEI_CATEGORY, recipeManager.getAllRecipesFor(ExplosivesRecipe.Type.INSTANCE));
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		// Each block is turned into its item form so JEI can show the machine as the station for
		// that category.
		registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.ATOMIC_RESHAPER.get().asItem()), ATOMIC_RESHAPING_JEI_CATEGORY);
		registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.MAGNETIC_REASSEMBLER.get().asItem()), MAGNETIC_REASSEMBLING_JEI_CATEGORY);
		registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.HEAT_SAWMILL.get().asItem()), SAWING_JEI_CATEGORY);
		registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.ROTARY_GRINDER.get().asItem()), GRINDING_JEI_CATEGORY);
		registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.SOLDERER.get().asItem()), SOLDERING_JEI_CATEGORY);
		registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.ORE_REFINERY.get().asItem()), ORE_REFINING_JEI_CATEGORY);
		// The explosion furnace item is the catalyst for three categories (exploding, dampener,
		// explosives), so looking it up in JEI lists all three.
		registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.EXPLOSION_FURNACE.get().asItem()), EXPLODING_JEI_CATEGORY);
		registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.EXPLOSION_FURNACE.get().asItem()), DAMPENER_JEI_CATEGORY);
		registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.EXPLOSION_FURNACE.get().asItem()), EXPLOSIVES_JEI_CATEGORY);
	}

	@Override
	public void registerGuiHandlers(IGuiHandlerRegistration registration) {
		// Click areas use screen-relative pixel coordinates (x, y, width, height): this one spans
		// 68..114 horizontally and 35..51 vertically. That is wider than the 22x16 region at
		// (80,35) the other five screens use. Clicking there opens the given category.
		registration.addRecipeClickArea(AtomicReshaperGuiScreen.class, 68, 35, 46, 16, ATOMIC_RESHAPING_JEI_CATEGORY);
		// The same 22x16 box at (80,35) is reused for the next five screens. Moving a progress
		// arrow in one of those screens' layouts means changing its numbers here.
		registration.addRecipeClickArea(MagneticReassemblerGuiScreen.class, 80, 35, 22, 16, MAGNETIC_REASSEMBLING_JEI_CATEGORY);
		registration.addRecipeClickArea(HeatSawmillGuiScreen.class, 80, 35, 22, 16, SAWING_JEI_CATEGORY);
		registration.addRecipeClickArea(RotaryGrinderGuiScreen.class, 80, 35, 22, 16, GRINDING_JEI_CATEGORY);
		registration.addRecipeClickArea(SoldererGuiScreen.class, 80, 35, 22, 16, SOLDERING_JEI_CATEGORY);
		registration.addRecipeClickArea(OreRefineryGuiScreen.class, 80, 35, 22, 16, ORE_REFINING_JEI_CATEGORY);
	}
}
