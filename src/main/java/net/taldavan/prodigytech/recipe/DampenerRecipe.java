/*
 * Describes an explosion-furnace dampener entry: an ingredient and the explosion power it removes.
 * Recipe files are read through CODEC under the keys "ingredient" and "dampened", and the network
 * copy goes through STREAM_CODEC in the same order. The vanilla Recipe methods return fixed
 * values: matches is false for every input, and the result methods give empty stacks. The number
 * is available only through the accessor or getDoubleResult("dampened").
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
 * An explosion furnace dampener: the ingredient and the explosion power that it takes away.
 */
public record DampenerRecipe(Ingredient ingredientItemInput, double dampenedNumberOutput) implements Recipe<RecipeInput> {

    /**
     * There are no item results, so this is EMPTY for every name.
     */
    @NotNull
    public ItemStack getItemStackResult(String output) {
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
     * Only "dampened" returns the stored amount, and every other name returns 0. A null name
     * throws, because equals is called on it.
     */
    @NotNull
    public double getDoubleResult(String output) {
        if (output.equals("dampened")) {
            return this.dampenedNumberOutput;
        }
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
     * The private constructor makes INSTANCE the only value, which getType returns.
     */
    public static class Type implements RecipeType<DampenerRecipe> {
        private Type() {}
        public static final RecipeType<DampenerRecipe> INSTANCE = new Type();
    }
    public static class Serializer implements RecipeSerializer<DampenerRecipe> {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * Both keys are required; a missing "dampened" or "ingredient" fails decoding.
         */
        public final MapCodec<DampenerRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        Ingredient.CODEC.fieldOf("ingredient").forGetter(DampenerRecipe::ingredientItemInput),
                        Codec.DOUBLE.fieldOf("dampened").forGetter(DampenerRecipe::dampenedNumberOutput)
                ).apply(instance, Serializer::createDampenerRecipe));
        private static final StreamCodec<RegistryFriendlyByteBuf, DampenerRecipe> STREAM_CODEC = StreamCodec.of(
                Serializer::write, Serializer::read);
        @NotNull
        @Override
        public MapCodec<DampenerRecipe> codec() {
            return CODEC;
        }
        @NotNull
        @Override
        public StreamCodec<RegistryFriendlyByteBuf, DampenerRecipe> streamCodec() {
            return STREAM_CODEC;
        }
        /**
         * Reads the ingredient and then the double, the same order in which write emits them.
         */
        private static DampenerRecipe read(RegistryFriendlyByteBuf buffer) {
            Ingredient ingredientItemInput = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
            double dampenedNumberOutput =  buffer.readDouble();

            return new DampenerRecipe(ingredientItemInput, dampenedNumberOutput);
        }
        private static void write(RegistryFriendlyByteBuf buffer, DampenerRecipe recipe) {
            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.ingredientItemInput());
            buffer.writeDouble(recipe.dampenedNumberOutput());
        }
        static DampenerRecipe createDampenerRecipe(Ingredient ingredientItemInput, double dampenedNumberOutput) {
            return new DampenerRecipe(ingredientItemInput, dampenedNumberOutput);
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
        // A single empty ingredient is returned, not the stored one.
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
        // The result is EMPTY for any provider; the dampener has no item output.
        return ItemStack.EMPTY;
    }

    @Override
    public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
        return ItemStack.EMPTY;
    }
}
