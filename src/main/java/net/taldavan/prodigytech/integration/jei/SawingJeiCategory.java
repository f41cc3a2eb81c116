/*
 * Shows heat sawmill recipes in JEI on a 104 by 26 background with one input, a main output, a
 * secondary output and a progress arrow. The arrow's cycle comes only from the heat_sawmill config
 * keys and the client game time. No chance or other text is drawn for the secondary output, so
 * draw paints the arrow alone.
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
import net.taldavan.prodigytech.recipe.RecipeUtils;
import net.taldavan.prodigytech.recipe.SawingRecipe;

public class SawingJeiCategory extends AbstractJeiCategory<RecipeHolder<SawingRecipe>> {
    public SawingJeiCategory(IGuiHelper helper) {
        super(ProdigyTechModJeiPlugin.SAWING_JEI_CATEGORY, "jei.prodigy_tech.sawing", helper.createDrawable(ResourceLocation.parse("prodigy_tech:textures/screens/jei_gui.png"), 0, 0, 104, 26),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.HEAT_SAWMILL.get())));
    }

    public void draw(RecipeHolder<SawingRecipe> recipe, GuiGraphics guiGraphics, double mx, double my) {
        long ticks = Minecraft.getInstance().level.getGameTime();
        ResourceLocation texture = ResourceLocation.parse("prodigy_tech:textures/screens/jei_render.png");
        int textureWidth = 64;
        int textureHeight = 64;
        // Period = time × 10 ÷ (heat ÷ 8) ticks, and the arrow reaches 23 pixels just before the
        // period wraps. With time 20 and heat 80 the period is 20, so tick 7 gives 7 × 23 ÷ 20 → 8
        // pixels.
        guiGraphics.blit(texture, 25, 5, 0.0F, 0.0F, (int) ((int) (ticks % (ConfigProviderProcedure.execute("heat_sawmill_time") * 10.0 / (ConfigProviderProcedure.execute("heat_sawmill_heat") / 8.))) * 23 / (ConfigProviderProcedure.execute("heat_sawmill_time") * 10.0 / (ConfigProviderProcedure.execute("heat_sawmill_heat") / 8.))),
                16, textureWidth, textureHeight);

    }

    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<SawingRecipe> recipe) {
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 5).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().ingredientItemInput()));
        // Outputs sit at x 61 and x 87 on the input's row, so the wider background leaves room for
        // the second slot.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 5).addItemStack(recipe.value().getItemStackResult("output"));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 87, 5).addItemStack(recipe.value().getItemStackResult("secondary_output"));
    }

}
