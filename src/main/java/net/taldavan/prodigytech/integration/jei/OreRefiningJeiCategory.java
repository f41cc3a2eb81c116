/*
 * Shows ore refinery recipes in JEI on a 104 by 36 background with an input slot, a main output, a
 * secondary output and a progress arrow. The arrow's timing depends only on the ore_refinery
 * config keys, not on the recipe. The secondary output's chance is printed as a percentage under
 * its slot when it is non-zero. Both font and game time come from the Minecraft client singleton,
 * so a level must be loaded.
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
import net.taldavan.prodigytech.procedures.ConfigProviderProcedure;
import net.taldavan.prodigytech.recipe.OreRefiningRecipe;
import net.taldavan.prodigytech.recipe.RecipeUtils;

public class OreRefiningJeiCategory extends AbstractJeiCategory<RecipeHolder<OreRefiningRecipe>> {
    public OreRefiningJeiCategory(IGuiHelper helper) {
        super(ProdigyTechModJeiPlugin.ORE_REFINING_JEI_CATEGORY, "jei.prodigy_tech.ore_refining", helper.createDrawable(ResourceLocation.parse("prodigy_tech:textures/screens/jei_gui.png"), 0, 0, 104, 36),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.ORE_REFINERY.get())));
    }

    public void draw(RecipeHolder<OreRefiningRecipe> recipe, GuiGraphics guiGraphics, double mx, double my) {
        Font font = Minecraft.getInstance().font;
        long ticks = Minecraft.getInstance().level.getGameTime();
        ResourceLocation texture = ResourceLocation.parse("prodigy_tech:textures/screens/jei_render.png");
        int textureWidth = 64;
        int textureHeight = 64;
        // Unlike grinding, the period carries no recipe speed: time × 10 ÷ (heat ÷ 8). For
        // example, time 10 and heat 40 give 20 ticks, and at tick 15 the arrow is 15 × 23 ÷ 20 →
        // 17 pixels wide.
        guiGraphics.blit(texture, 25, 5, 0.0F, 0.0F, (int) ((int) (ticks % (ConfigProviderProcedure.execute("ore_refinery_time") * 10.0 / (ConfigProviderProcedure.execute("ore_refinery_heat") / 8.))) * 23 / (ConfigProviderProcedure.execute("ore_refinery_time") * 10.0 / (ConfigProviderProcedure.execute("ore_refinery_heat") / 8.))),
                16, textureWidth, textureHeight);
        // A chance of exactly zero draws no percentage, and that includes the 0. default passed to
        // unwrap.
        if (0. != RecipeUtils.unwrap(recipe.value().secondary_output_chanceNumberOutput(), Double.class, 0.).doubleValue()) {
            // The chance is stored as a fraction, so 0.25 becomes "25%". It is drawn at y 28,
            // below the secondary slot that spans y 5 to 23, and DecimalFormat drops any fraction
            // digits after scaling.
            guiGraphics.drawString(font, Component.literal(new DecimalFormat("##").format(RecipeUtils.unwrap(recipe.value().secondary_output_chanceNumberOutput(), Double.class, 0.) * 100) + "%"),
                    86, 28, 8421504, false);
        }

    }

    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<OreRefiningRecipe> recipe) {
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 5).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().ingredientItemInput()));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 5).addItemStack(recipe.value().getItemStackResult("output"));
        // The secondary slot is added regardless of the chance, so it still appears when no
        // percentage is drawn.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 87, 5).addItemStack(recipe.value().getItemStackResult("secondary_output"));
    }

}
