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

/**
 * Represents a recipe for an exploding item.
 * This recipe combines the input ingredient, a catalyst item, the output item, and the explosion power.
 * It implements the Recipe interface for a specific RecipeInput.
 */
public record ExplodingRecipe(SizedIngredient ingredientItemInput, Optional<Ingredient> catalystItemInput, ItemStack outputItemOutput, double explosion_powerNumberOutput) implements Recipe<RecipeInput> {

    // OUTPUT GETTERS

    @NotNull
    public ItemStack getItemStackResult(String output) {
        // Keys match the JSON field names. The output argument must be non-null because equals is
        // called on it. Any key other than "output" yields ItemStack.EMPTY.
        if (output.equals("output")) {
            return this.outputItemOutput;
        }
        return ItemStack.EMPTY;
    }

    @NotNull
    public FluidStack getFluidStackResult(String output) {
        // This recipe has no fluid result, so every key yields FluidStack.EMPTY.
        return FluidStack.EMPTY;
    }

    @NotNull
    public boolean getBooleanResult(String output) {
        return false;
    }

    @NotNull
    public double getDoubleResult(String output) {
        // An unknown key returns 0, which cannot be told apart from a recipe whose explosion_power
        // is really 0.
        if (output.equals("explosion_power")) {
            return this.explosion_powerNumberOutput;
        }
        return 0;
    }

    @NotNull
    public String getStringResult(String output) {
        return "";
    }

    // TYPE DECLARATION

    /**
     * Type class for the ExplodingRecipe.
     * This class defines the RecipeType for ExplodingRecipe.
     */
    public static class Type implements RecipeType<ExplodingRecipe> {
        /**
         * The private constructor keeps INSTANCE the only Type object, so the type can be compared
         * by identity.
         */
        private Type() {}
        public static final RecipeType<ExplodingRecipe> INSTANCE = new Type();
    }

    /**
     * Serializer class for the ExplodingRecipe.
     * This class handles the serialization and deserialization of ExplodingRecipe.
     */
    public static class Serializer implements RecipeSerializer<ExplodingRecipe> {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * The public final MapCodec for encoding and decoding the ExplodingRecipe.
         */
        public final MapCodec<ExplodingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        /**
                         * The codec for the input ingredient.
                         */
                        SizedIngredient.FLAT_CODEC.fieldOf("ingredient").forGetter(ExplodingRecipe::ingredientItemInput),

                        /**
                         * The codec for the optional catalyst ingredient.
                         */
                        Ingredient.CODEC.optionalFieldOf("catalyst").forGetter(ExplodingRecipe::catalystItemInput),

                        /**
                         * The codec for the output item stack.
                         */
                        ItemStack.CODEC.fieldOf("output").forGetter(ExplodingRecipe::outputItemOutput),

                        /**
                         * The codec for the explosion power.
                         */
                        Codec.DOUBLE.fieldOf("explosion_power").forGetter(ExplodingRecipe::explosion_powerNumberOutput)
                ).apply(instance, Serializer::createExplodingRecipe));

        /**
         * The StreamCodec for efficient serialization and deserialization over the network.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, ExplodingRecipe> STREAM_CODEC = StreamCodec.of(
                Serializer::write, Serializer::read);

        /**
         * Returns the codec for encoding and decoding ExplodingRecipe.
         *
         * @return The MapCodec for ExplodingRecipe.
         */
        @NotNull
        @Override
        public MapCodec<ExplodingRecipe> codec() {
            // In JSON, "ingredient" uses the flat sized form, so its count sits beside the
            // ingredient's own keys. "catalyst" may be left out and then reads as
            // Optional.empty(). "explosion_power" is required, and any double is accepted with no
            // range check.
            return CODEC;
        }

        /**
         * Returns the StreamCodec for ExplodingRecipe.
         *
         * @return The StreamCodec for ExplodingRecipe.
         */
        @NotNull
        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ExplodingRecipe> streamCodec() {
            return STREAM_CODEC;
        }

        /**
         * Reads an ExplodingRecipe from a RegistryFriendlyByteBuf.
         *
         * @param buffer The input buffer.
         * @return The deserialized ExplodingRecipe.
         */
        private static ExplodingRecipe read(RegistryFriendlyByteBuf buffer) {
            // Fields must be read in exactly the order write emits them. The buffer carries no
            // field names, so a change on one side only misaligns every value after it.
            SizedIngredient ingredientItemInput = SizedIngredient.STREAM_CODEC.decode(buffer);
            // The optional codec puts a presence flag before the ingredient, so an absent catalyst
            // is sent as that flag alone.
            Optional<Ingredient> catalystItemInput = ByteBufCodecs.optional(Ingredient.CONTENTS_STREAM_CODEC).decode(buffer);
            ItemStack outputItemOutput =  ItemStack.STREAM_CODEC.decode(buffer);
            double explosion_powerNumberOutput =  buffer.readDouble();

            return new ExplodingRecipe(ingredientItemInput, catalystItemInput, outputItemOutput, explosion_powerNumberOutput);
        }

        /**
         * Writes an ExplodingRecipe to a RegistryFriendlyByteBuf.
         *
         * @param buffer The output buffer.
         * @param recipe The ExplodingRecipe to serialize.
         */
        private static void write(RegistryFriendlyByteBuf buffer, ExplodingRecipe recipe) {
            // This order is the wire format, and read must mirror it field for field.
            SizedIngredient.STREAM_CODEC.encode(buffer, recipe.ingredientItemInput());
            ByteBufCodecs.optional(Ingredient.CONTENTS_STREAM_CODEC).encode(buffer, recipe.catalystItemInput());
            ItemStack.STREAM_CODEC.encode(buffer, recipe.outputItemOutput());
            buffer.writeDouble(recipe.explosion_powerNumberOutput());
        }

        /**
         * Creates an ExplodingRecipe from the parsed data.
         *
         * @param ingredientItemInput The input ingredient.
         * @param catalystItemInput The optional catalyst ingredient.
         * @param outputItemOutput The output item stack.
         * @param explosion_powerNumberOutput The explosion power.
         * @return The created ExplodingRecipe.
         */
        static ExplodingRecipe createExplodingRecipe(SizedIngredient ingredientItemInput, Optional<Ingredient> catalystItemInput , ItemStack outputItemOutput , double explosion_powerNumberOutput ) {
            return new ExplodingRecipe(ingredientItemInput, catalystItemInput , outputItemOutput, explosion_powerNumberOutput);
        }
    }

    // RECIPE DEFAULTS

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
        // Always one slot holding Ingredient.EMPTY, whatever ingredientItemInput holds.
        return NonNullList.withSize(1, Ingredient.EMPTY);
    }

    @Override
    public boolean matches(@NotNull RecipeInput pContainer, @NotNull Level level) {
        // Always false, so a lookup that goes through matches never selects this recipe.
        return false;
    }

    @Override
    public boolean canCraftInDimensions(int pWidth, int pHeight) {
        return true;
    }

    @NotNull
    @Override
    public ItemStack getResultItem(HolderLookup.Provider provider) {
        // Both this and assemble return EMPTY, so the produced item is only reachable through
        // getItemStackResult("output").
        return ItemStack.EMPTY;
    }

    @Override
    public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
        return ItemStack.EMPTY;
    }
}
