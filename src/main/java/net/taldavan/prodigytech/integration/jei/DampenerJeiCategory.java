/*
 * Lists dampener recipes in JEI as a single input slot with a text line giving the explosion power
 * that the item dampens. There is no output slot, so JEI lists these recipes only when looking up
 * uses of an item, never under its results. The explosion furnace block serves as the category
 * icon.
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
import net.taldavan.prodigytech.recipe.DampenerRecipe;
import net.taldavan.prodigytech.recipe.RecipeUtils;

public class DampenerJeiCategory extends AbstractJeiCategory<RecipeHolder<DampenerRecipe>> {
    public DampenerJeiCategory(IGuiHelper helper) {
        super(ProdigyTechModJeiPlugin.DAMPENER_JEI_CATEGORY, "jei.prodigy_tech.dampener",
                helper.createDrawable(ResourceLocation.parse("prodigy_tech:textures/screens/jei_gui.png"), 0, 229, 125, 18),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.EXPLOSION_FURNACE.get())));
    }

    @Override
    public void draw(RecipeHolder<DampenerRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;

        // DecimalFormat "##" shows no fractional digits and rounds half-even, so 2.5 prints "2"
        // and 3.5 prints "4". The trailing false draws the grey text without a shadow.
        guiGraphics.drawString(font, Component.literal("EP dampened: " + new DecimalFormat("##").format(RecipeUtils.unwrap(Double.valueOf(recipe.value().dampenedNumberOutput()), Double.class, 0.0))), 24, 5, 0x808080, false);

    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<DampenerRecipe> recipe) {
        // The slot sits at (1,1) inside the 125x18 region taken from jei_gui.png, so the text at x
        // 24 starts to the right of it.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1)
                .addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().ingredientItemInput()));
    }
}
