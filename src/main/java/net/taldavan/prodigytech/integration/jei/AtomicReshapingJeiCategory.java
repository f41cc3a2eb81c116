/*
 * Shows atomic reshaping recipes in JEI. setRecipe lays out the input, output and a fixed
 * primordium slot. draw overlays an animated progress arrow, a primordium gauge and its hover
 * tooltip on every frame. The arrow period and the gauge scale are read from reshaper config
 * through ConfigProviderProcedure on each draw, not cached in the category.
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
import net.minecraft.world.level.Level;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import net.taldavan.prodigytech.init.ProdigyTechModJeiPlugin;
import net.taldavan.prodigytech.procedures.ConfigProviderProcedure;
import net.taldavan.prodigytech.recipe.AtomicReshapingRecipe;
import net.taldavan.prodigytech.recipe.RecipeUtils;

public class AtomicReshapingJeiCategory extends AbstractJeiCategory<RecipeHolder<AtomicReshapingRecipe>> {
    /**
     * Passes the recipe type constant, a translation key, a 142x54 region of jei_gui.png starting
     * at (0,175), and the reshaper block as icon to AbstractJeiCategory.
     */
    public AtomicReshapingJeiCategory(IGuiHelper helper) {
        super(ProdigyTechModJeiPlugin.ATOMIC_RESHAPING_JEI_CATEGORY, "jei.prodigy_tech.atomic_reshaping",
            helper.createDrawable(ResourceLocation.parse("prodigy_tech:textures/screens/jei_gui.png"), 0, 175, 142,
                    54),
            helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.ATOMIC_RESHAPER.get())));
    }

    @Override
    public void draw(RecipeHolder<AtomicReshapingRecipe> recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;
        Level level = Minecraft.getInstance().level;
        // World game time drives the arrow, so every open view animates in step.
        long ticks = level.getGameTime();

                // The arrow width cycles with period P = time*10/(heat/8) ticks. Take time 20 and
                // heat 80: P = 200/10 = 20. At game time 1005 the remainder is 5, so the width is
                // 5*47/20 = 11 pixels. The width wraps back to 0 each period.
                guiGraphics.blit(ResourceLocation.parse("prodigy_tech:textures/screens/jei_render.png"), 61, 19,
                    0, 16, (int) ((int) (ticks % (ConfigProviderProcedure.execute("atomic_reshaper_time")*10 / (ConfigProviderProcedure.execute("atomic_reshaper_heat")/8))) * 47
                            / (ConfigProviderProcedure.execute("atomic_reshaper_time")*10 / (ConfigProviderProcedure.execute("atomic_reshaper_heat")/8))),
                    16, 64, 64);

                // The gauge fills upward from y 53 in proportion to this recipe's primordium over
                // the configured maximum. For example, 250 of 1000 gives a height of
                // round(52*0.25) = 13, drawn from y 40.
                guiGraphics.blit(ResourceLocation.parse("prodigy_tech:textures/screens/jei_render.png"), 31,
                   (int)(53 - Math.round(52*((RecipeUtils.unwrap(Double.valueOf(recipe.value().primordiumNumberInput()), Double.class, 0.0))/ConfigProviderProcedure.execute("atomic_reshaper_primordium")))),
                        62, 0, 2,
                        (int)Math.round(52*((RecipeUtils.unwrap(Double.valueOf(recipe.value().primordiumNumberInput()), Double.class, 0.0)/ConfigProviderProcedure.execute("atomic_reshaper_primordium")))), 64, 64);
                // The hover box spans the 2-pixel gauge column with a pixel of slack on each side.
                // The amount is formatted with "##", which drops decimals using half-even
                // rounding.
                if (mouseX > 30 && mouseX < 34 && mouseY > 0 && mouseY < 54) {
                    guiGraphics.renderComponentTooltip(font, List.of(Component.literal((Component.translatable("gui.prodigy_tech.atomic_reshaper_gui.primordium_units").getString())+((new DecimalFormat("##").format(RecipeUtils.unwrap(Double.valueOf(recipe.value().primordiumNumberInput()), Double.class, 0.0))))))
                            , (int) mouseX, (int) mouseY);
                }
    }
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, RecipeHolder<AtomicReshapingRecipe> recipe) {
        builder.addSlot(RecipeIngredientRole.INPUT, 37, 19)
                .addIngredients(VanillaTypes.ITEM_STACK, RecipeUtils.getItemStacks(recipe.value().ingredientItemInput()));
        builder.addSlot(RecipeIngredientRole.OUTPUT, 121, 19)
                .addItemStack(recipe.value().getItemStackResult("output"));
        // This slot always holds a plain primordium stack, independent of the recipe.
        builder.addSlot(RecipeIngredientRole.CATALYST, 1, 37)
                .addItemStack(new ItemStack(ProdigyTechModItems.PRIMORDIUM.get()));
    }
}
