/*
 * Shows rotary grinder recipes in JEI on an 82 by 26 background from jei_gui.png, with one input
 * slot, one output slot and an animated progress arrow between them. The arrow's cycle length
 * comes from two config values and the recipe's speed. draw reads the client level's game time on
 * every frame, so a level must be loaded. setRecipe only places the slots.
 */
package net.taldavan.prodigytech.integration.jei;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModJeiPlugin;
import net.taldavan.prodigytech.procedures.ConfigProviderProcedure;
import net.taldavan.prodigytech.recipe.GrindingRecipe;
import net.taldavan.prodigytech.recipe.RecipeUtils;

public class GrindingJeiCategory extends AbstractJeiCategory<RecipeHolder<GrindingRecipe>> {
    public GrindingJeiCategory(IGuiHelper helper) {
        super(ProdigyTechModJeiPlugin.GRINDING_JEI_CATEGORY, "jei.prodigy_tech.grinding", helper.createDrawable(ResourceLocation.parse("prodigy_tech:textures/screens/jei_gui.png"), 0, 0, 82, 26),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.ROTARY_GRINDER.get())));
    }

    public void draw(RecipeHolder<GrindingRecipe> recipe, GuiGraphics guiGraphics, double mx, double my) {
        long ticks = Minecraft.getInstance().level.getGameTime();
        ResourceLocation texture = ResourceLocation.parse("prodigy_tech:textures/screens/jei_render.png");
        int textureWidth = 64;
        int textureHeight = 64;
        // The cycle length in ticks is time × speed × 10 ÷ (heat ÷ 8), and the arrow grows to at
        // most 23 pixels across that cycle. With time 10, speed 1 and heat 80 the period is 10, so
        // at game time 1005 the width is 5 × 23 ÷ 10 → 11. A period of 0 makes the modulo NaN,
        // which casts to a width of 0.
        guiGraphics.blit(texture, 25, 5, 0.0F, 0.0F, (int) ((int) (ticks % (ConfigProviderProcedure.execute("rotary_grinder_time") * RecipeUtils.unwrap(recipe.value().speedNumberOutput(), Double.class, 0.) * 10.0 / (ConfigProviderProcedure.execute("rotary_grinder_heat") / 8.))) * 23 / (ConfigProviderProcedure.execute("rotary_grinder_time") * RecipeUtils.unwrap(recipe.value().speedNumberOutput(), Double.class, 0.) * 10.0 / (ConfigProviderProcedure.execute("rotary_grinder_heat") / 8.))),
                16, textureWidth, textureHeight);

    }

    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<GrindingRecipe> recipe) {
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 5).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().ingredientItemInput()));
        // The output slot at x 61 sits past the end of the arrow drawn from x 25, on the same y 5
        // row as the input.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 5).addItemStack(recipe.value().getItemStackResult("output"));
    }

}
