/*
 * Shared JEI recipe category that keeps a recipe type, title, background and icon given at
 * construction and answers JEI's queries from them. JEI's three-argument setRecipe is routed to a
 * two-argument abstract one, and JEI's draw paints the background and then calls an abstract draw,
 * so subclasses fill in only slot layout and overlays.
 */
package net.taldavan.prodigytech.integration.jei;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Base of every JEI page of the mod. The page is the size of its background, which is drawn at
 * 0,0 before the subclass draws its arrows, gauges and labels over it.
 */
public abstract class AbstractJeiCategory<T> implements IRecipeCategory<T> {
    private final RecipeType<T> recipeType;
    private final Component title;
    private final IDrawable background;
    private final IDrawable icon;

    public AbstractJeiCategory(RecipeType<T> recipeType, String titleKey, IDrawable background, IDrawable icon) {
        this.recipeType = recipeType;
        // Only the key is wrapped here; the text is looked up when shown, so it follows the
        // language in use at that time.
        this.title = Component.translatable(titleKey);
        this.background = background;
        this.icon = icon;
    }

    @Override
    public RecipeType<T> getRecipeType() {
        return recipeType;
    }

    @Override
    public Component getTitle() {
        return title;
    }

    @Override
    public int getWidth() {
        // Width and height are taken from the background on each call, so a page is always exactly
        // as large as its background.
        return background.getWidth();
    }

    @Override
    public int getHeight() {
        return background.getHeight();
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses) {
        // The focus group is dropped, so a subclass lays out its slots the same way whichever
        // ingredient the user looked up.
        setRecipe(builder, recipe);
    }

    public abstract void setRecipe(IRecipeLayoutBuilder builder, T recipe);

    @Override
    public void draw(T recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The background goes first so that whatever the subclass draws lands on top of it;
        // swapping the two calls would hide the overlays.
        background.draw(guiGraphics, 0, 0);
        draw(recipe, guiGraphics, mouseX, mouseY);
    }

    /**
     * Receives neither the slots view nor the focus; subclasses draw using only the recipe, the
     * graphics context and the mouse position.
     */
    public abstract void draw(T recipe, GuiGraphics guiGraphics, double mouseX, double mouseY);
}
