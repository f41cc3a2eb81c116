/*
 * Shows solderer recipes in JEI on a 118 by 54 background. Three input slots are used: a pattern,
 * an ingredient and a circuit. The output slot is reached by an animated arrow timed from the
 * solderer config keys. A vertical gold gauge shows the recipe's gold as a fraction of 81, and
 * hovering over it shows the amount as a tooltip. A catalyst slot holds a stack of tiny gold dust
 * whose count equals that amount.
 */
package net.taldavan.prodigytech.integration.jei;

import java.text.DecimalFormat;
import java.util.List;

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
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import net.taldavan.prodigytech.init.ProdigyTechModJeiPlugin;
import net.taldavan.prodigytech.procedures.ConfigProviderProcedure;
import net.taldavan.prodigytech.recipe.RecipeUtils;
import net.taldavan.prodigytech.recipe.SolderingRecipe;

public class SolderingJeiCategory extends AbstractJeiCategory<RecipeHolder<SolderingRecipe>> {
    public SolderingJeiCategory(IGuiHelper helper) {
        super(ProdigyTechModJeiPlugin.SOLDERING_JEI_CATEGORY, "jei.prodigy_tech.soldering", helper.createDrawable(ResourceLocation.parse("prodigy_tech:textures/screens/jei_gui.png"), 0, 92, 118, 54),
                helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.SOLDERER.get())));
    }

    public void draw(RecipeHolder<SolderingRecipe> recipe, GuiGraphics guiGraphics, double mx, double my) {
        Font font = Minecraft.getInstance().font;
        long ticks = Minecraft.getInstance().level.getGameTime();
        ResourceLocation texture = ResourceLocation.parse("prodigy_tech:textures/screens/jei_render.png");
        int textureWidth = 64;
        int textureHeight = 64;
        // The arrow starts at (61,19) and uses the same modulo formula as the other machines:
        // period = time × 10 ÷ (heat ÷ 8), width up to 23.
        guiGraphics.blit(texture, 61, 19, 0.0F, 0.0F, (int) ((int) (ticks % (ConfigProviderProcedure.execute("solderer_time") * 10.0 / (ConfigProviderProcedure.execute("solderer_heat") / 8.))) * 23 / (ConfigProviderProcedure.execute("solderer_time") * 10.0 / (ConfigProviderProcedure.execute("solderer_heat") / 8.))),
                16, textureWidth, textureHeight);
        // The bar is 2 pixels wide, taken from u 60 of the texture. Its height is round(52 × gold
        // ÷ 81), and it is drawn upward from y 53. For example, gold 27 gives round(17.33) = 17,
        // so it starts at y 36, and gold 81 fills all 52 pixels from y 1.
        guiGraphics.blit(texture, 31, (int) (53L - Math.round(52 * (RecipeUtils.unwrap(recipe.value().goldNumberInput(), Double.class, 0.) / 81))), 60.0F, 0.0F, 2, (int) Math.round(52 * (RecipeUtils.unwrap(recipe.value().goldNumberInput(), Double.class, 0.) / 81)), textureWidth, textureHeight);
        // The hover box is the open range 30 < x < 34, 0 < y < 54, which is slightly wider than
        // the bar at x 31 to 32. It covers the bar's full height whatever the gold amount.
        if (mx > 30 && mx < 34 && my > 0 && my < 54) {
            // The tooltip shows the gold with no fraction digits, followed by the translated
            // solderer gold label, for example "27 " plus that label.
            guiGraphics.renderComponentTooltip(font, List.of(Component.literal(new DecimalFormat("##").format(RecipeUtils.unwrap(recipe.value().goldNumberInput(), Double.class, 0.)) + " " + Component.translatable("gui.prodigy_tech.solderer_gui.gold").getString())), (int) mx, (int) my);
        }

    }

    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<SolderingRecipe> recipe) {
        // The pattern sits top-left, and the ingredient and circuit are stacked at x 37. The
        // output at (97,19) shares the arrow's y 19.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 1).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().patternItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 37, 1).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().ingredientItemInput()));
        builder.addSlot(RecipeIngredientRole.INPUT, 37, 37).addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().circuitItemInput()));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 97, 19).addItemStack(recipe.value().getItemStackResult("output"));
        // Gold goes in as a catalyst rather than an input, at (1,37) under the pattern, with the
        // gold amount cast to int as the stack count.
        builder.addSlot(RecipeIngredientRole.CATALYST, 1, 37).addItemStack(new ItemStack(ProdigyTechModItems.GOLD_TINY_DUST.get(), (int) recipe.value().goldNumberInput()));
    }

}
