/*
 * Shows explosion furnace recipes in JEI. The background is a 125 by 18 strip of jei_gui.png and
 * the icon is the furnace block. The view has one input slot and a line of text giving the
 * recipe's EP output, which draw paints over the background on each frame.
 */
package net.taldavan.prodigytech.integration.jei;

import java.text.DecimalFormat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeIngredientRole;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModJeiPlugin;
import net.taldavan.prodigytech.recipe.ExplosivesRecipe;
import net.taldavan.prodigytech.recipe.RecipeUtils;

public class ExplosivesJeiCategory extends AbstractJeiCategory<RecipeHolder<ExplosivesRecipe>> {
    @SuppressWarnings("removal")
    public ExplosivesJeiCategory(IGuiHelper helper) {
        super(ProdigyTechModJeiPlugin.EXPLOSIVES_JEI_CATEGORY, "jei.prodigy_tech.explosives", helper.createDrawable(ResourceLocation.parse("prodigy_tech:textures/screens/jei_gui.png"), 0, 229, 125, 18),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.EXPLOSION_FURNACE.get())));
    }

    public void draw(RecipeHolder<ExplosivesRecipe> recipe, GuiGraphics guiGraphics, double mx, double my) {
        Font font = Minecraft.getInstance().font;
        // DecimalFormat("##") prints no fraction digits and rounds half-even, so an output of 12.5
        // shows as "EP generated: 12". unwrap is given Double.class with 0. as its default.
        guiGraphics.drawString(font, Component.literal("EP generated: " + new DecimalFormat("##").format(RecipeUtils.unwrap(recipe.value().explosiveNumberOutput(), Double.class, 0.))),
                24, 5, 8421504, false);
    }


    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<ExplosivesRecipe> recipe) {
        // The slot gets every stack that RecipeUtils.getItemStacks returns for the ingredient, and
        // JEI cycles through them. Placing it at (1,1) puts it at the left edge of the
        // 18-pixel-high strip.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().ingredientItemInput()));
    }


}
