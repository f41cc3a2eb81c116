/*
 * Lists explosion-furnace recipes in JEI: an ingredient and a catalyst go in, an output item comes
 * out, and a text line states the explosion power each craft yields. setRecipe fixes the slot
 * positions within a 90x56 region of jei_gui.png, and draw prints the number beneath them on every
 * frame. Both methods read the same recipe value from the holder, which carries no other state.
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
import net.taldavan.prodigytech.recipe.ExplodingRecipe;
import net.taldavan.prodigytech.recipe.RecipeUtils;

public class ExplodingJeiCategory extends AbstractJeiCategory<RecipeHolder<ExplodingRecipe>> {
    public ExplodingJeiCategory(IGuiHelper helper) {
        super(ProdigyTechModJeiPlugin.EXPLODING_JEI_CATEGORY, "jei.prodigy_tech.exploding",
                helper.createDrawable(ResourceLocation.parse("prodigy_tech:textures/screens/jei_gui.png"), 0, 36, 90, 56),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.EXPLOSION_FURNACE.get())));
    }

    @Override
    public void draw(RecipeHolder<ExplodingRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;

        // The number uses the "##" pattern, so fractions are dropped with half-even rounding; for
        // example, 12.5 prints "12".
        guiGraphics.drawString(font, Component.literal("EP/craft: " + new DecimalFormat("##").format(RecipeUtils.unwrap(Double.valueOf(recipe.value().explosion_powerNumberOutput()), Double.class, 0.0))), 10, 45, 0x808080, false);

    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<ExplodingRecipe> recipe) {
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 19)
                .addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().ingredientItemInput()));
        // The catalyst uses the INPUT role rather than CATALYST, so JEI finds this recipe when
        // looking up uses of the catalyst item, the same as for the ingredient.
        builder.addSlot(RecipeIngredientRole.INPUT, 37, 1)
                .addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().catalystItemInput()));
        // The output slot shares y 19 with the ingredient slot, so the two line up horizontally
        // with the catalyst above them.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 73, 19)
                .addItemStack(recipe.value().getItemStackResult("output"));
    }
}
