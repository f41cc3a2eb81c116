/*
 * Holds one ore refining recipe as an immutable record: a sized item ingredient, a main output
 * stack, a secondary output chance and an optional secondary output stack. The nested Serializer
 * builds instances from recipe JSON through CODEC and copies them over the network through
 * STREAM_CODEC, whose read and write must handle the fields in the same order. The get*Result
 * methods let callers fetch outputs by a string key, returning an empty or zero value for keys
 * this recipe does not define. getType and getSerializer each return the shared INSTANCE of the
 * nested Type and Serializer.
 */
package net.taldavan.prodigytech.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import javax.annotation.Nonnull;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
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

public record OreRefiningRecipe(

        SizedIngredient ingredientItemInput,
        ItemStack outputItemOutput,
        double secondary_output_chanceNumberOutput,
        Optional<ItemStack> secondary_outputItemOutput

    ) implements Recipe<RecipeInput> {

    /**
     * Looks up an item output by key: "output" gives the main stack, and "secondary_output" gives
     * the secondary stack only when one was decoded. Any other key, or an absent secondary output,
     * yields ItemStack.EMPTY. The key is compared with equals, so a null key throws.
     */
    public @NotNull ItemStack getItemStackResult(String output) {
        if(output.equals("output"))
            return outputItemOutput;
        if(output.equals("secondary_output") && secondary_outputItemOutput.isPresent())
            return secondary_outputItemOutput.get();
        return ItemStack.EMPTY;
    }

    /**
     * Ore refining has no fluid output, so every key gives FluidStack.EMPTY.
     */
    public @NotNull FluidStack getFluidStackResult(String output) {
        return FluidStack.EMPTY;
    }

    public @NotNull boolean getBooleanResult(String output) {
        return false;
    }

    /**
     * Only "secondary_output_chance" returns a stored value. A recipe whose JSON omitted that
     * field holds 0.0 from the codec default, so a caller cannot tell it apart from an unknown
     * key, which also returns 0.
     */
    public @NotNull double getDoubleResult(String output) {
        if(output.equals("secondary_output_chance"))
            return secondary_output_chanceNumberOutput;
        return 0;
    }

    public @NotNull String getStringResult(String output) {
        return "";
    }

    public static class Type implements RecipeType<OreRefiningRecipe> {
        /**
         * The private constructor keeps INSTANCE the only Type object, so identity comparisons
         * against it hold.
         */
        private Type() {}
        public static final RecipeType<OreRefiningRecipe> INSTANCE = new Type();
    }

    public static class Serializer implements RecipeSerializer<OreRefiningRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Field names here are the JSON keys. "ingredient" and "output" are required;
         * "secondary_output_chance" falls back to 0 when absent, and "secondary_output" becomes
         * Optional.empty when absent. The decoded values go to createOreRefiningRecipe in the
         * order they are grouped.
         */
        public final MapCodec<OreRefiningRecipe> CODEC = RecordCodecBuilder.mapCodec((instance) -> instance.group(
                
                SizedIngredient.FLAT_CODEC.fieldOf("ingredient").forGetter(OreRefiningRecipe::ingredientItemInput),
                ItemStack.CODEC.fieldOf("output").forGetter(OreRefiningRecipe::outputItemOutput),
                Codec.DOUBLE.optionalFieldOf("secondary_output_chance", (double)0).forGetter(OreRefiningRecipe::secondary_output_chanceNumberOutput),
                ItemStack.CODEC.optionalFieldOf("secondary_output").forGetter(OreRefiningRecipe::secondary_outputItemOutput)
            ).apply(instance, OreRefiningRecipe.Serializer::createOreRefiningRecipe));

        /**
         * StreamCodec.of takes the encoder first and the decoder second.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, OreRefiningRecipe> STREAM_CODEC = StreamCodec.of(OreRefiningRecipe.Serializer::write, OreRefiningRecipe.Serializer::read);

        @Override
        public @NotNull MapCodec<OreRefiningRecipe> codec() {return CODEC;}

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, OreRefiningRecipe> streamCodec() {return STREAM_CODEC;}

        //Decode
        private static OreRefiningRecipe read(RegistryFriendlyByteBuf buffer) {
            // Fields are read in exactly the order write emits them: ingredient, output, chance as
            // a raw double, then the optional secondary output behind its presence flag. Changing
            // one side without the other would misalign every later field.
            SizedIngredient ingredientItemInput = SizedIngredient.STREAM_CODEC.decode(buffer);
            ItemStack outputItemOutput = ItemStack.STREAM_CODEC.decode(buffer);
            double secondary_output_chanceNumberOutput = buffer.readDouble();
            Optional<ItemStack> secondary_outputItemOutput = ByteBufCodecs.optional(ItemStack.STREAM_CODEC).decode(buffer);
            return new OreRefiningRecipe(ingredientItemInput, outputItemOutput, secondary_output_chanceNumberOutput, secondary_outputItemOutput);
        }

        //Encode
        private static void write(RegistryFriendlyByteBuf buffer, OreRefiningRecipe recipe) {
            SizedIngredient.STREAM_CODEC.encode(buffer, recipe.ingredientItemInput());
            ItemStack.STREAM_CODEC.encode(buffer, recipe.outputItemOutput());
            buffer.writeDouble(recipe.secondary_output_chanceNumberOutput());
            ByteBufCodecs.optional(ItemStack.STREAM_CODEC).encode(buffer, recipe.secondary_outputItemOutput());
        }

        static OreRefiningRecipe createOreRefiningRecipe(
                SizedIngredient ingredientItemInput,
                ItemStack outputItemOutput,
                double secondary_output_chanceNumberOutput,
                Optional<ItemStack> secondary_outputItemOutput
        ) {
            return new OreRefiningRecipe(
                    ingredientItemInput,
                    outputItemOutput,
                    secondary_output_chanceNumberOutput,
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
