/*
 * Holds one sawing recipe as an immutable record of a sized item ingredient and two output stacks,
 * both required. The nested Serializer decodes recipe JSON with CODEC and copies recipes over the
 * network with STREAM_CODEC, whose read and write handle the three fields in the same order.
 * getItemStackResult returns outputs by key. The other typed lookups return empty or zero for
 * every key because this recipe has no fluid, flag, number or text outputs. getType and
 * getSerializer return the shared INSTANCE of the nested Type and Serializer.
 */
package net.taldavan.prodigytech.recipe;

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
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;

public record SawingRecipe(

        SizedIngredient ingredientItemInput,
        ItemStack outputItemOutput,
        ItemStack secondary_outputItemOutput

    ) implements Recipe<RecipeInput> {

    /**
     * "output" gives the main stack and "secondary_output" the second stack, returned as stored
     * because it is not optional here. Any other key gives ItemStack.EMPTY, and a null key throws
     * from equals.
     */
    public @NotNull ItemStack getItemStackResult(String output) {
        if(output.equals("output"))
            return outputItemOutput;
        if(output.equals("secondary_output"))
            return secondary_outputItemOutput;
        return ItemStack.EMPTY;
    }

    public @NotNull FluidStack getFluidStackResult(String output) {
        return FluidStack.EMPTY;
    }

    public @NotNull boolean getBooleanResult(String output) {
        return false;
    }

    public @NotNull double getDoubleResult(String output) {
        return 0;
    }

    public @NotNull String getStringResult(String output) {
        return "";
    }

    public static class Type implements RecipeType<SawingRecipe> {
        /**
         * The private constructor keeps INSTANCE the only Type object.
         */
        private Type() {}
        public static final RecipeType<SawingRecipe> INSTANCE = new Type();
    }

    public static class Serializer implements RecipeSerializer<SawingRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * All three JSON keys are required through fieldOf, so a recipe file missing
         * "secondary_output" fails to decode rather than getting an empty stack. The decoded
         * values are passed to createSawingRecipe in grouped order.
         */
        public final MapCodec<SawingRecipe> CODEC = RecordCodecBuilder.mapCodec((instance) -> instance.group(
                
                SizedIngredient.FLAT_CODEC.fieldOf("ingredient").forGetter(SawingRecipe::ingredientItemInput),
                ItemStack.CODEC.fieldOf("output").forGetter(SawingRecipe::outputItemOutput),
                ItemStack.CODEC.fieldOf("secondary_output").forGetter(SawingRecipe::secondary_outputItemOutput)
            ).apply(instance, SawingRecipe.Serializer::createSawingRecipe));

        /**
         * StreamCodec.of takes the encoder first and the decoder second.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, SawingRecipe> STREAM_CODEC = StreamCodec.of(SawingRecipe.Serializer::write, SawingRecipe.Serializer::read);

        @Override
        public @NotNull MapCodec<SawingRecipe> codec() {return CODEC;}

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, SawingRecipe> streamCodec() {return STREAM_CODEC;}

        //Decode
        private static SawingRecipe read(RegistryFriendlyByteBuf buffer) {
            // The read order must match write: ingredient, main output, secondary output. No
            // presence flag is written, since both stacks always exist in this record.
            SizedIngredient ingredientItemInput = SizedIngredient.STREAM_CODEC.decode(buffer);
            ItemStack outputItemOutput = ItemStack.STREAM_CODEC.decode(buffer);
            ItemStack secondary_outputItemOutput = ItemStack.STREAM_CODEC.decode(buffer);
            return new SawingRecipe(ingredientItemInput, outputItemOutput, secondary_outputItemOutput);
        }

        //Encode
        private static void write(RegistryFriendlyByteBuf buffer, SawingRecipe recipe) {
            SizedIngredient.STREAM_CODEC.encode(buffer, recipe.ingredientItemInput());
            ItemStack.STREAM_CODEC.encode(buffer, recipe.outputItemOutput());
            ItemStack.STREAM_CODEC.encode(buffer, recipe.secondary_outputItemOutput());
        }

        static SawingRecipe createSawingRecipe(
                SizedIngredient ingredientItemInput,
                ItemStack outputItemOutput,
                ItemStack secondary_outputItemOutput
        ) {
            return new SawingRecipe(
                    ingredientItemInput,
                    outputItemOutput,
                    secondary_outputItemOutput
            );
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
        return NonNullList.withSize(1, Ingredient.EMPTY);
    }

    @Override
    public boolean matches(@NotNull RecipeInput pContainer, @NotNull Level level) {
        return false;
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        return true;
    }

    @NotNull
    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        return ItemStack.EMPTY;
    }

    @Override
    public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
        return ItemStack.EMPTY;
    }
}
