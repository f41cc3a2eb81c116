/*
 * Holds an atomic reshaping entry: an ingredient, a result stack and an amount of primordium.
 * Recipe files are read through CODEC under the keys "ingredient", "output" and "primordium", and
 * the network copy goes through STREAM_CODEC in that same order. The vanilla Recipe methods return
 * fixed values: matches is false for every input, and the result methods give empty stacks. The
 * data is therefore available only through the record accessors and the get...Result lookups.
 */
package net.taldavan.prodigytech.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;
/**
 * An atomic reshaper recipe: the ingredient becomes the output, using the given primordium units.
 */
public record AtomicReshapingRecipe(Ingredient ingredientItemInput, ItemStack outputItemOutput, double primordiumNumberInput) implements Recipe<RecipeInput> {

    /**
     * Looks up a result by name; only "output" returns the stored stack, and any other name
     * returns EMPTY. A null name throws, because equals is called on it.
     */
    @NotNull
    public ItemStack getItemStackResult(String output) {
        if (output.equals("output")) {
            return this.outputItemOutput;
        }
        return ItemStack.EMPTY;
    }

    /**
     * There are no fluid results, so this is EMPTY for every name.
     */
    @NotNull
    public FluidStack getFluidStackResult(String output) {
        return FluidStack.EMPTY;
    }

    /**
     * There are no boolean results, so this is false for every name.
     */
    @NotNull
    public boolean getBooleanResult(String output) {
        return false;
    }

    /**
     * The primordium amount is not exposed here; every name gives 0, so read it through
     * primordiumNumberInput().
     */
    @NotNull
    public double getDoubleResult(String output) {
        return 0;
    }

    /**
     * There are no text results, so this is the empty string for every name.
     */
    @NotNull
    public String getStringResult(String output) {
        return "";
    }
    /**
     * The private constructor makes INSTANCE the only value, which getType returns for every
     * recipe of this kind.
     */
    public static class Type implements RecipeType<AtomicReshapingRecipe> {
        private Type() {}
        public static final RecipeType<AtomicReshapingRecipe> INSTANCE = new Type();
    }
    public static class Serializer implements RecipeSerializer<AtomicReshapingRecipe> {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * The JSON keys must match these names exactly; decoding fails if any of the three is
         * absent.
         */
        public final MapCodec<AtomicReshapingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        Ingredient.CODEC.fieldOf("ingredient").forGetter(AtomicReshapingRecipe::ingredientItemInput),
                        ItemStack.CODEC.fieldOf("output").forGetter(AtomicReshapingRecipe::outputItemOutput),
                        Codec.DOUBLE.fieldOf("primordium").forGetter(AtomicReshapingRecipe::primordiumNumberInput)
                ).apply(instance, Serializer::createAtomicReshapingRecipe));
        /**
         * Built from read and write below, which must handle the ingredient, the stack and the
         * double in the same order.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, AtomicReshapingRecipe> STREAM_CODEC = StreamCodec.of(
                Serializer::write, Serializer::read);
        @NotNull
        @Override
        public MapCodec<AtomicReshapingRecipe> codec() {
            return CODEC;
        }
        @NotNull
        @Override
        public StreamCodec<RegistryFriendlyByteBuf, AtomicReshapingRecipe> streamCodec() {
            return STREAM_CODEC;
        }
        /**
         * Reads the ingredient, the output stack and the primordium amount, the same order in
         * which write emits them.
         */
        private static AtomicReshapingRecipe read(RegistryFriendlyByteBuf buffer) {
            Ingredient ingredientItemInput = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
            ItemStack outputItemOutput = ItemStack.STREAM_CODEC.decode(buffer);
            double primordiumNumberInput = buffer.readDouble();

            return new AtomicReshapingRecipe(ingredientItemInput, outputItemOutput, primordiumNumberInput);
        }
        private static void write(RegistryFriendlyByteBuf buffer, AtomicReshapingRecipe recipe) {
            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.ingredientItemInput());
            ItemStack.STREAM_CODEC.encode(buffer, recipe.outputItemOutput());
            buffer.writeDouble(recipe.primordiumNumberInput());
        }
        static AtomicReshapingRecipe createAtomicReshapingRecipe(Ingredient ingredientItemInput, ItemStack outputItemOutput, double primordiumNumberInput) {
            return new AtomicReshapingRecipe(ingredientItemInput, outputItemOutput, primordiumNumberInput);
        }
    }

    @NotNull
    @Override
    public RecipeSerializer<?> getSerializer() {
        return Serializer.INSTANCE;
    }

    @NotNull
    @Override
    public RecipeType<?> getType() {
        return Type.INSTANCE;
    }

    @Nonnull
    @Override
    public NonNullList<Ingredient> getIngredients() {
        // A single empty ingredient is returned, not the stored one, so callers that list
        // ingredients see nothing usable.
        return NonNullList.withSize(1, Ingredient.EMPTY);
    }

    @Override
    public boolean matches(@NotNull RecipeInput pContainer, @NotNull Level level) {
        return false;
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        // The recipe accepts a grid of any size.
        return true;
    }

    @NotNull
    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        // The result is EMPTY for any provider; the real output comes from
        // getItemStackResult("output").
        return ItemStack.EMPTY;
    }

    @Override
    public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
        return ItemStack.EMPTY;
    }
}
