/*
 * Shows magnetic reassembler recipes in JEI using the same 82 by 26 layout as grinding: one input,
 * one output, and an arrow in between. The arrow's timing is read from the magnetic_reassembler
 * config keys and scaled by the recipe's own speed value. Because draw calls getGameTime on
 * Minecraft.getInstance().level on every frame, it relies on a client level existing whenever JEI
 * renders the category.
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
import net.taldavan.prodigytech.recipe.MagneticReassemblingRecipe;
import net.taldavan.prodigytech.recipe.RecipeUtils;

public class MagneticReassemblingJeiCategory extends AbstractJeiCategory<RecipeHolder<MagneticReassemblingRecipe>> {
    public MagneticReassemblingJeiCategory(IGuiHelper helper) {
        super(ProdigyTechModJeiPlugin.MAGNETIC_REASSEMBLING_JEI_CATEGORY, "jei.prodigy_tech.magnetic_reassembling", helper.createDrawable(ResourceLocation.parse("prodigy_tech:textures/screens/jei_gui.png"), 0, 0, 82, 26),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.MAGNETIC_REASSEMBLER.get())));
    }

    public void draw(RecipeHolder<MagneticReassemblingRecipe> recipe, GuiGraphics guiGraphics, double mx, double my) {
        long ticks = Minecraft.getInstance().level.getGameTime();
        ResourceLocation texture = ResourceLocation.parse("prodigy_tech:textures/screens/jei_render.png");
        int textureWidth = 64;
        int textureHeight = 64;
        // Period = time × speed × 10 ÷ (heat ÷ 8) ticks, and width = (game time mod period) × 23 ÷
        // period, truncated twice. For example, time 5, speed 2 and heat 40 give a period of 20,
        // so tick 30 yields 10 × 23 ÷ 20 → 11 pixels. A larger heat shortens the cycle, while a
        // larger time or speed lengthens it.
        guiGraphics.blit(texture, 25, 5, 0.0F, 0.0F, (int) ((int) (ticks % (ConfigProviderProcedure.execute("magnetic_reassembler_time") * RecipeUtils.unwrap(recipe.value().speedNumberOutput(), Double.class, 0.) * 10.0 / (ConfigProviderProcedure.execute("magnetic_reassembler_heat") / 8.))) * 23 / (ConfigProviderProcedure.execute("magnetic_reassembler_time") * RecipeUtils.unwrap(recipe.value().speedNumberOutput(), Double.class, 0.) * 10.0 / (ConfigProviderProcedure.execute("magnetic_reassembler_heat") / 8.))),
                16, textureWidth, textureHeight);
    }

    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<MagneticReassemblingRecipe> recipe) {
        // Input and output share y 5, and the output at x 61 sits to the right of the arrow, so
        // the arrow reads as flowing between them.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 5).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().ingredientItemInput()));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 5).addItemStack(recipe.value().getItemStackResult("output"));
    }

}
