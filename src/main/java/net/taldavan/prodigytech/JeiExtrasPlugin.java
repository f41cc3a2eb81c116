/*
 * Shows JEI recipe screens for four machines whose behaviour does not come from data-driven
 * recipes: the incinerator, heat accumulator, fuel reprocessor and primordialis reactor. Each
 * machine has a private record that holds the recipe data and builds the recipe list, plus a
 * category class that lays out the slots and draws an animated progress bar. The four RecipeType
 * constants tie everything together: categories, recipe lists, catalysts and GUI click areas are
 * all registered against the same objects. The recipe lists come from fixed item lists, the item
 * registry and item tags. The animation speeds are read from configuration values when each frame
 * is drawn.
 */
package net.taldavan.prodigytech;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.RecipeTypes;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.taldavan.prodigytech.client.gui.BlowerFurnaceGuiScreen;
import net.taldavan.prodigytech.client.gui.ExplosionFurnaceGuiScreen;
import net.taldavan.prodigytech.client.gui.FuelReprocessorGuiScreen;
import net.taldavan.prodigytech.client.gui.HeatAccumulatorGuiScreen;
import net.taldavan.prodigytech.client.gui.IncineratorGuiScreen;
import net.taldavan.prodigytech.client.gui.PrimordialisReactorGuiScreen;
import net.taldavan.prodigytech.client.gui.SolidFuelAeroheaterGuiScreen;
import net.taldavan.prodigytech.client.gui.TartaricAeroheaterGuiScreen;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import net.taldavan.prodigytech.init.ProdigyTechModJeiPlugin;
import net.taldavan.prodigytech.integration.jei.AbstractJeiCategory;

@JeiPlugin
public class JeiExtrasPlugin implements IModPlugin {
    /**
     * Used as the namespace for recipe types, recipe ids, item tags, texture paths and translation
     * keys, so all of these share one prefix.
     */
    private static final String UID = "prodigy_tech";

    /**
     * These objects are the keys that link a category to its recipes, catalysts and click areas,
     * so the same instance must be passed at each registration site.
     */
    public static RecipeType<Incinerating> INCINERATING_JEI_CATEGORY = RecipeType.create(UID, "incinerating", Incinerating.class);
    public static RecipeType<HeatAccumulating> HEAT_ACCUMULATING_JEI_CATEGORY = RecipeType.create(UID, "heat_accumulating", HeatAccumulating.class);
    public static RecipeType<FuelReprocessing> FUEL_REPROCESSING_JEI_CATEGORY = RecipeType.create(UID, "fuel_reprocessing", FuelReprocessing.class);
    public static RecipeType<PrimordialisReacting> PRIMORDIALIS_REACTING_JEI_CATEGORY = RecipeType.create(UID, "primordialis_reacting", PrimordialisReacting.class);

    @Override
    public ResourceLocation getPluginUid() {
        return ResourceLocation.fromNamespaceAndPath(UID, "jei_extras_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // Each category receives JEI's GUI helper so it can cut its background from the shared
        // texture and build its icon from the machine block's item.
        registration.addRecipeCategories(new IncineratingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new HeatAccumulatingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new FuelReprocessingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
        registration.addRecipeCategories(new PrimordialisReactingJeiCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Each record's generateRecipes builds its list at the moment this is called; the fuel
        // reprocessor and reactor lists scan the whole item registry.
        registration.addRecipes(INCINERATING_JEI_CATEGORY, Incinerating.generateRecipes());
        registration.addRecipes(HEAT_ACCUMULATING_JEI_CATEGORY, HeatAccumulating.generateRecipes());
        registration.addRecipes(FUEL_REPROCESSING_JEI_CATEGORY, FuelReprocessing.generateRecipes());
        registration.addRecipes(PRIMORDIALIS_REACTING_JEI_CATEGORY, PrimordialisReacting.generateRecipes());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // The blower furnace and both aeroheaters are attached to JEI's built-in smelting and fuel
        // categories instead of getting categories of their own.
        registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.BLOWER_FURNACE.get().asItem()), RecipeTypes.SMELTING);
        registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.SOLID_FUEL_AEROHEATER.get().asItem()), RecipeTypes.FUELING);
        registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.TARTARIC_AEROHEATER.get().asItem()), RecipeTypes.FUELING);
        registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.INCINERATOR.get().asItem()), INCINERATING_JEI_CATEGORY);
        registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.HEAT_ACCUMULATOR.get().asItem()), HEAT_ACCUMULATING_JEI_CATEGORY);
        registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.FUEL_REPROCESSOR.get().asItem()), FUEL_REPROCESSING_JEI_CATEGORY);
        registration.addRecipeCatalyst(new ItemStack(ProdigyTechModBlocks.PRIMORDIALIS_REACTOR.get().asItem()), PRIMORDIALIS_REACTING_JEI_CATEGORY);
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration) {
        // The numbers are x, y, width and height relative to the machine screen; clicking inside
        // that rectangle opens the given categories.
        registration.addRecipeClickArea(BlowerFurnaceGuiScreen.class, 80, 35, 22, 16, RecipeTypes.SMELTING);
        registration.addRecipeClickArea(SolidFuelAeroheaterGuiScreen.class, 81, 37, 18, 18, RecipeTypes.FUELING);
        registration.addRecipeClickArea(TartaricAeroheaterGuiScreen.class, 72, 37, 36, 18, RecipeTypes.FUELING);
        registration.addRecipeClickArea(IncineratorGuiScreen.class, 80, 35, 22, 16, INCINERATING_JEI_CATEGORY);
        registration.addRecipeClickArea(HeatAccumulatorGuiScreen.class, 61, 36, 18, 14, HEAT_ACCUMULATING_JEI_CATEGORY);
        // The heat accumulator gets a second rectangle 36 pixels to the right of the first, so
        // each of its two arrows can be clicked.
        registration.addRecipeClickArea(HeatAccumulatorGuiScreen.class, 97, 36, 18, 14, HEAT_ACCUMULATING_JEI_CATEGORY);
        registration.addRecipeClickArea(FuelReprocessorGuiScreen.class, 80, 35, 22, 16, FUEL_REPROCESSING_JEI_CATEGORY);
        registration.addRecipeClickArea(PrimordialisReactorGuiScreen.class, 77, 35, 61, 17, PRIMORDIALIS_REACTING_JEI_CATEGORY);
        // This area opens three categories held as constants in ProdigyTechModJeiPlugin rather
        // than in this class.
        registration.addRecipeClickArea(ExplosionFurnaceGuiScreen.class, 77, 34, 40, 16, ProdigyTechModJeiPlugin.EXPLODING_JEI_CATEGORY, ProdigyTechModJeiPlugin.EXPLOSIVES_JEI_CATEGORY, ProdigyTechModJeiPlugin.DAMPENER_JEI_CATEGORY);
    }

    /**
     * Builds a unique id for a recipe that has one item per entry. For example, path
     * "fuel_reprocessing" with minecraft:coal gives prodigy_tech:fuel_reprocessing/minecraft/coal.
     */
    private static ResourceLocation generateRecipeID(String path, ItemStack item) {
        // The item's namespace and path both go into the id, so items with the same path in
        // different namespaces get different recipe ids.
        ResourceLocation key = BuiltInRegistries.ITEM.getKey(item.getItem());
        return ResourceLocation.fromNamespaceAndPath(UID, path + "/" + key.getNamespace() + "/" + key.getPath());
    }

    //<editor-fold desc="Incinerating JEI Category">
    private record Incinerating() {
        /**
         * The record has no fields, and one instance represents every input, because the
         * category's setRecipe fills the input slot itself.
         */
        public static List<Incinerating> generateRecipes() {
            return List.of(new Incinerating());
        }

        public static boolean isBlacklisted(Item item) {
            // Returns true when the item carries the prodigy_tech:incinerator_exclude tag; the tag
            // key is rebuilt on every call.
            return new ItemStack(item).is(ItemTags.create(ResourceLocation.fromNamespaceAndPath(UID, "incinerator_exclude")));
        }
    }

    /**
     * Uses the same 82x26 background region as the fuel reprocessor category: one input slot, an
     * arrow and one output slot.
     */
    private static class IncineratingJeiCategory extends AbstractJeiCategory<Incinerating> {
        public IncineratingJeiCategory(IGuiHelper helper) {
            super(INCINERATING_JEI_CATEGORY,
                    "jei." + UID + ".incinerating",
                    helper.createDrawable(ResourceLocation.fromNamespaceAndPath(UID, "textures/screens/jei_gui.png"), 0, 0, 82, 26),
                    helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.INCINERATOR.get().asItem()))
            );
        }

        @Override
        public void draw(Incinerating recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
            long ticks = Minecraft.getInstance().level.getGameTime();
            double time = ConfigConfiguration.INCINERATOR_TIME.get();
            double heat = ConfigConfiguration.INCINERATOR_HEAT.get();
            // One cycle lasts time*10/(heat/8) ticks, and the position inside the cycle is scaled
            // to 0–22. For example, time 20 and heat 80 give a 20-tick cycle, and tick 19 gives
            // 19*23/20 = 21 pixels.
            int anim = (int)(((ticks % ((time * 10) / (heat / 8))) * 23) / ((time * 10) / (heat / 8)));

            // Copies anim pixels of the 16-pixel-tall arrow from the top-left of the 64x64 render
            // texture, so the arrow fills from left to right.
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath(UID, "textures/screens/jei_render.png"), 25, 5, 0, 0, anim, 16, 64, 64);
        }

        @Override
        public void setRecipe(IRecipeLayoutBuilder builder, Incinerating recipe) {
            List<ItemStack> items = new ArrayList<>();
            // Every setRecipe call rebuilds the list from the whole item registry. Every item
            // without the exclude tag becomes an alternative for the single input slot.
            for (Item item : BuiltInRegistries.ITEM) {
                if (!Incinerating.isBlacklisted(item)) {
                    items.add(new ItemStack(item));
                }
            }

            builder.addSlot(RecipeIngredientRole.INPUT, 1, 5)
                    .addIngredients(VanillaTypes.ITEM_STACK, items);
            // Every input leads to the same single ash output.
            builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 5)
                    .addItemStack(new ItemStack(ProdigyTechModItems.ASH.get()));
        }

        @Override
        public ResourceLocation getRegistryName(Incinerating recipe) {
            // There is only one incinerating recipe, so it uses one fixed id instead of
            // generateRecipeID.
            return ResourceLocation.fromNamespaceAndPath(UID, "incinerating/ash");
        }
    }
    //</editor-fold>

    //<editor-fold desc="Heat Accumulating JEI Category">
    private record HeatAccumulating(ItemStack item) {
        public static List<HeatAccumulating> generateRecipes() {
            // One recipe per heat capacitor tier, four in total; each recipe only puts that
            // capacitor into the centre slot.
            return List.of(new HeatAccumulating(new ItemStack(ProdigyTechModItems.HEAT_CAPACITOR_125.get())),
                    new HeatAccumulating(new ItemStack(ProdigyTechModItems.HEAT_CAPACITOR_250.get())),
                    new HeatAccumulating(new ItemStack(ProdigyTechModItems.HEAT_CAPACITOR_500.get())),
                    new HeatAccumulating(new ItemStack(ProdigyTechModItems.HEAT_CAPACITOR_1000.get())));
        }
    }

    private static class HeatAccumulatingJeiCategory extends AbstractJeiCategory<HeatAccumulating> {
        public HeatAccumulatingJeiCategory(IGuiHelper helper) {
            super(HEAT_ACCUMULATING_JEI_CATEGORY,
                    "jei." + UID + ".heat_accumulating",
                    helper.createDrawable(ResourceLocation.fromNamespaceAndPath(UID, "textures/screens/jei_gui.png"), 104, 0, 82, 42),
                    helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.HEAT_ACCUMULATOR.get().asItem()))
            );
        }

        @Override
        public void draw(HeatAccumulating recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
            Font font = Minecraft.getInstance().font;

            long ticks = Minecraft.getInstance().level.getGameTime();
            int time = 20;
            int heat = 80;
            // With these fixed values, heat/8 is 10 and the cycle is 200/10 = 20 ticks, so anim
            // runs from 0 to 14.
            int anim = (int)((ticks % ((time * 10) / (heat / 8))) * 15 / ((time * 10) / (heat / 8)));

            // The first arrow grows rightward from x=16. The second is anchored at x=66 and grows
            // leftward by taking the last anim columns before u=50, so both arrows point toward
            // the slot at x=33. For example, anim 10 draws x 16–25 and x 56–65.
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath(UID, "textures/screens/jei_render.png"), 16, 8, 22, 0, anim, 10, 64, 64);
            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath(UID, "textures/screens/jei_render.png"), 66 - anim, 8, 50 - anim, 0, anim, 10, 64, 64);

            //Heat/Charge Label
            guiGraphics.drawString(font, Component.literal("Heat/Charge: " + new DecimalFormat("##").format(ConfigConfiguration.HEAT_ACCUMULATOR_CHARGE.get())), 0, 27, 8421504, false);
        }

        @Override
        public void setRecipe(IRecipeLayoutBuilder builder, HeatAccumulating recipe) {
            // No output slot is added; the category only shows which capacitor goes into the
            // machine.
            builder.addSlot(RecipeIngredientRole.INPUT, 33, 5)
                    .addItemStack(recipe.item());
        }

        @Override
        public ResourceLocation getRegistryName(HeatAccumulating recipe) {
            return generateRecipeID("heat_accumulating", recipe.item());
        }
    }
    //</editor-fold>

    //<editor-fold desc="Fuel Reprocessing JEI Category">
    private record FuelReprocessing(ItemStack item) {
        /**
         * Only items that burn for at least 200 ticks are kept. A shorter burn time would make
         * getOutput's burn/200 zero and give an empty pellet count.
         */
        public static List<FuelReprocessing> generateRecipes() {
            List<FuelReprocessing> recipes = new ArrayList<>();
            for (Item item : BuiltInRegistries.ITEM) {
                ItemStack stack = new ItemStack(item);
                if (stack.getBurnTime(null) >= 200 && isWhitelisted(item)) {
                    recipes.add(new FuelReprocessing(stack));
                }
            }
            return recipes;
        }

        public static boolean isWhitelisted(Item item) {
            // Returns true unless the item carries the prodigy_tech:fuel_reprocessor_exclude tag,
            // so this tag lists exclusions even though the method name suggests a whitelist.
            return !new ItemStack(item).is(ItemTags.create(ResourceLocation.fromNamespaceAndPath(UID, "fuel_reprocessor_exclude")));
        }

        /**
         * Converts burn time into 200-tick units. It then picks the smallest pellet size whose
         * count stays at 64 or below. Coal (1600 ticks) gives 8 units, so 8 single pellets. A coal
         * block (16000 ticks) gives 80 units, which is too many, so it gives 80/4 = 20
         * four-pellets. Integer division drops remainders, so 70 units would give 17 four-pellets.
         */
        public ItemStack getOutput() {
            int burn = this.item.getBurnTime(null) / 200;
            // Set to 65 so that the strict less-than checks below still allow a count of exactly
            // 64.
            int maxstack = 64 + 1;
            Item outputItem = Items.AIR;
            int outputAmount = 1;

            if (burn < maxstack) {
                outputItem = ProdigyTechModItems.FUEL_PELLET_1.get().asItem();
                outputAmount = burn;
            } else if ((burn / 4) < maxstack) {
                outputItem = ProdigyTechModItems.FUEL_PELLET_4.get().asItem();
                outputAmount = burn / 4;
            } else if ((burn / 16) < maxstack) {
                outputItem = ProdigyTechModItems.FUEL_PELLET_16.get().asItem();
                outputAmount = burn / 16;
            } else if ((burn / 64) < maxstack) {
                outputItem = ProdigyTechModItems.FUEL_PELLET_64.get().asItem();
                outputAmount = burn / 64;
            }

            return new ItemStack(outputItem, outputAmount);
        }
    }

    private static class FuelReprocessingJeiCategory extends AbstractJeiCategory<FuelReprocessing> {
        public FuelReprocessingJeiCategory(IGuiHelper helper) {
            super(FUEL_REPROCESSING_JEI_CATEGORY,
                    "jei." + UID + ".fuel_reprocessing",
                    helper.createDrawable(ResourceLocation.fromNamespaceAndPath(UID, "textures/screens/jei_gui.png"), 0, 0, 82, 26),
                    helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.FUEL_REPROCESSOR.get().asItem()))
            );
        }

        @Override
        public void draw(FuelReprocessing recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
            long ticks = Minecraft.getInstance().level.getGameTime();
            // The cycle length is multiplied by the output count, so fuels that produce more
            // pellets animate more slowly. getOutput is recomputed on every frame.
            double time = ConfigConfiguration.FUEL_REPROCESSOR_TIME.get() * recipe.getOutput().getCount();
            double heat = ConfigConfiguration.FUEL_REPROCESSOR_HEAT.get();
            int anim = (int)(((ticks % ((time * 10) / (heat / 8))) * 23) / ((time * 10) / (heat / 8)));

            guiGraphics.blit(ResourceLocation.fromNamespaceAndPath(UID, "textures/screens/jei_render.png"), 25, 5, 0, 0, anim, 16, 64, 64);
        }

        @Override
        public void setRecipe(IRecipeLayoutBuilder builder, FuelReprocessing recipe) {
            // Each fuel gets its own recipe, so each input slot shows one item next to its
            // computed pellet stack.
            builder.addSlot(RecipeIngredientRole.INPUT, 1, 5)
                    .addItemStack(recipe.item());
            builder.addSlot(RecipeIngredientRole.OUTPUT, 61, 5)
                    .addItemStack(recipe.getOutput());
        }

        @Override
        public ResourceLocation getRegistryName(FuelReprocessing recipe) {
            return generateRecipeID("fuel_reprocessing", recipe.item());
        }
    }
    //</editor-fold>

    //<editor-fold desc="Primordialis Reacting JEI Category">
    private record PrimordialisReacting(ItemStack item) {
        /**
         * Creates one recipe for each registered item in the
         * prodigy_tech:primordialis_reactor_input tag; every one of them produces a single
         * primordium.
         */
        public static List<PrimordialisReacting> generateRecipes() {
            List<PrimordialisReacting> recipes = new ArrayList<>();
            for (Item item : BuiltInRegistries.ITEM) {
                if (isWhitelisted(item)) {
                    recipes.add(new PrimordialisReacting(new ItemStack(item)));
                }
            }
            return recipes;
        }

        public static boolean isWhitelisted(Item item) {
            // Unlike the fuel reprocessor's check, this one returns true only when the item is in
            // the tag.
            return new ItemStack(item).is(ItemTags.create(ResourceLocation.fromNamespaceAndPath(UID, "primordialis_reactor_input")));
        }
    }

    private static class PrimordialisReactingJeiCategory extends AbstractJeiCategory<PrimordialisReacting> {
        public PrimordialisReactingJeiCategory(IGuiHelper helper) {
            super(PRIMORDIALIS_REACTING_JEI_CATEGORY,
                    "jei." + UID + ".primordialis_reacting",
                    helper.createDrawable(ResourceLocation.fromNamespaceAndPath(UID, "textures/screens/jei_gui.png"), 0, 146, 126, 29),
                    helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ProdigyTechModBlocks.PRIMORDIALIS_REACTOR.get().asItem()))
            );
        }

        @Override
        public void draw(PrimordialisReacting recipe, GuiGraphics guiGraphics, double mouseX, double mouseY) {
            long ticks = Minecraft.getInstance().level.getGameTime();
            double time = ConfigConfiguration.PRIMORDIALIS_REACTOR_TIME.get();
            double heat = ConfigConfiguration.PRIMORDIALIS_REACTOR_HEAT.get();
            // Uses the same cycle formula as the incinerator, but scales it to 0–28 because this
            // bar is vertical. For example, a 20-tick cycle at tick 10 gives 10*29/20 = 14.
            int anim = (int)(((ticks % ((time * 10) / (heat / 8))) * 29) / ((time * 10) / (heat / 8)));

            // Draws an 11-pixel-wide bar that is anim pixels tall. Its bottom edge is fixed at
            // y=29 on screen and at v=60 in the texture, so the bar rises upward. The parsed
            // location is the same texture the other categories use.
            guiGraphics.blit(ResourceLocation.parse(UID + ":textures/screens/jei_render.png"), 21, 29 - anim, 0, 60 - anim, 11, anim, 64, 64);
        }

        @Override
        public void setRecipe(IRecipeLayoutBuilder builder, PrimordialisReacting recipe) {
            builder.addSlot(RecipeIngredientRole.INPUT, 1, 5)
                    .addItemStack(recipe.item());
            // The output slot sits at x=105, near the right edge of the wider background.
            builder.addSlot(RecipeIngredientRole.OUTPUT, 105, 5)
                    .addItemStack(new ItemStack(ProdigyTechModItems.PRIMORDIUM.get()));
        }

        @Override
        public ResourceLocation getRegistryName(PrimordialisReacting recipe) {
            return generateRecipeID("primordialis_reacting", recipe.item());
        }
    }
    //</editor-fold>
}
