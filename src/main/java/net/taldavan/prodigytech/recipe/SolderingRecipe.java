/*
 * Holds one soldering recipe as an immutable record: a pattern ingredient, an optional sized
 * ingredient, a sized circuit ingredient, an output stack and a gold amount held as a double. The
 * nested Serializer decodes recipe JSON through CODEC and copies recipes over the network through
 * STREAM_CODEC; read and write must process the five fields in the same order. Only "output" is
 * exposed through getItemStackResult, while the inputs are reached through the record accessors.
 * getType and getSerializer return the shared INSTANCE of the nested Type and Serializer.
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

public record SolderingRecipe(

        Ingredient patternItemInput,
        Optional<SizedIngredient> ingredientItemInput,
        SizedIngredient circuitItemInput,
        ItemStack outputItemOutput,
        double goldNumberInput

    ) implements Recipe<RecipeInput> {

    /**
     * Only "output" maps to a stack; every other key returns ItemStack.EMPTY. A null key throws
     * from equals.
     */
    public @NotNull ItemStack getItemStackResult(String output) {
        if(output.equals("output"))
            return outputItemOutput;
        return ItemStack.EMPTY;
    }

    public @NotNull FluidStack getFluidStackResult(String output) {
        return FluidStack.EMPTY;
    }

    public @NotNull boolean getBooleanResult(String output) {
        return false;
    }

    /**
     * The gold amount is not returned here, so every key gives 0. Callers read gold through
     * goldNumberInput().
     */
    public @NotNull double getDoubleResult(String output) {
        return 0;
    }

    public @NotNull String getStringResult(String output) {
        return "";
    }

    public static class Type implements RecipeType<SolderingRecipe> {
        /**
         * The private constructor keeps INSTANCE the only Type object.
         */
        private Type() {}
        public static final RecipeType<SolderingRecipe> INSTANCE = new Type();
    }

    public static class Serializer implements RecipeSerializer<SolderingRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * "pattern" is a plain Ingredient with no count, while "ingredient" and "circuit" use the
         * flat sized form, which carries a count next to the item. "ingredient" may be omitted and
         * then becomes Optional.empty. "gold" is required and has no default, so decoding fails
         * when it is absent. The decoded values go to createSolderingRecipe in grouped order.
         */
        public final MapCodec<SolderingRecipe> CODEC = RecordCodecBuilder.mapCodec((instance) -> instance.group(
                
                Ingredient.CODEC.fieldOf("pattern").forGetter(SolderingRecipe::patternItemInput),
                SizedIngredient.FLAT_CODEC.optionalFieldOf("ingredient").forGetter(SolderingRecipe::ingredientItemInput),
                SizedIngredient.FLAT_CODEC.fieldOf("circuit").forGetter(SolderingRecipe::circuitItemInput),
                ItemStack.CODEC.fieldOf("output").forGetter(SolderingRecipe::outputItemOutput),
                Codec.DOUBLE.fieldOf("gold").forGetter(SolderingRecipe::goldNumberInput)
            ).apply(instance, SolderingRecipe.Serializer::createSolderingRecipe));

        /**
         * StreamCodec.of takes the encoder first and the decoder second.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, SolderingRecipe> STREAM_CODEC = StreamCodec.of(SolderingRecipe.Serializer::write, SolderingRecipe.Serializer::read);

        @Override
        public @NotNull MapCodec<SolderingRecipe> codec() {return CODEC;}

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, SolderingRecipe> streamCodec() {return STREAM_CODEC;}

        //Decode
        private static SolderingRecipe read(RegistryFriendlyByteBuf buffer) {
            // The read order must match write: pattern, optional ingredient behind its presence
            // flag, circuit, output, then gold as a raw double. Reordering either side would shift
            // every later field and corrupt the decoded recipe.
            Ingredient patternItemInput = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
            Optional<SizedIngredient> ingredientItemInput = ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).decode(buffer);
            SizedIngredient circuitItemInput = SizedIngredient.STREAM_CODEC.decode(buffer);
            ItemStack outputItemOutput = ItemStack.STREAM_CODEC.decode(buffer);
            double goldNumberInput = buffer.readDouble();
            return new SolderingRecipe(patternItemInput, ingredientItemInput, circuitItemInput, outputItemOutput, goldNumberInput);
        }

        //Encode
        private static void write(RegistryFriendlyByteBuf buffer, SolderingRecipe recipe) {
            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.patternItemInput());
            ByteBufCodecs.optional(SizedIngredient.STREAM_CODEC).encode(buffer, recipe.ingredientItemInput());
            SizedIngredient.STREAM_CODEC.encode(buffer, recipe.circuitItemInput());
            ItemStack.STREAM_CODEC.encode(buffer, recipe.outputItemOutput());
            buffer.writeDouble(recipe.goldNumberInput());
        }

        static SolderingRecipe createSolderingRecipe(
                Ingredient patternItemInput,
                Optional<SizedIngredient> ingredientItemInput,
                SizedIngredient circuitItemInput,
                ItemStack outputItemOutput,
                double goldNumberInput
        ) {
            return new SolderingRecipe(
                    patternItemInput,
                    ingredientItemInput,
                    circuitItemInput,
                    outputItemOutput,
                    goldNumberInput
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
