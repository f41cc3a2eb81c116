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
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.fluids.FluidStack;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a recipe for magnetic reassembling.
 * This recipe takes a sized ingredient as input and produces a specific item as output, along with a processing speed.
 * It implements the Recipe interface for a specific RecipeInput.
 */
public record MagneticReassemblingRecipe(SizedIngredient ingredientItemInput, ItemStack outputItemOutput, double speedNumberOutput) implements Recipe<RecipeInput> {

    // OUTPUT GETTERS

    @NotNull
    public ItemStack getItemStackResult(String output) {
        // The output argument must be non-null. Only "output" returns the stored stack, and other
        // keys give ItemStack.EMPTY.
        if (output.equals("output")) {
            return this.outputItemOutput;
        }
        return ItemStack.EMPTY;
    }

    @NotNull
    public FluidStack getFluidStackResult(String output) {
        return FluidStack.EMPTY;
    }

    @NotNull
    public boolean getBooleanResult(String output) {
        return false;
    }

    @NotNull
    public double getDoubleResult(String output) {
        // An unknown key gives 0.0, while a recipe with no speed in its JSON holds 1.0.
        if (output.equals("speed")) {
            return this.speedNumberOutput;
        }
        return 0.0;
    }

    @NotNull
    public String getStringResult(String output) {
        return "";
    }

    // TYPE DECLARATION

    /**
     * Type class for the MagneticReassemblingRecipe.
     * This class defines the RecipeType for MagneticReassemblingRecipe.
     */
    public static class Type implements RecipeType<MagneticReassemblingRecipe> {
        /**
         * The private constructor keeps INSTANCE the only Type object.
         */
        private Type() {}
        public static final RecipeType<MagneticReassemblingRecipe> INSTANCE = new Type();
    }

    /**
     * Serializer class for the MagneticReassemblingRecipe.
     * This class handles the serialization and deserialization of MagneticReassemblingRecipe.
     */
    public static class Serializer implements RecipeSerializer<MagneticReassemblingRecipe> {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * The public final MapCodec for encoding and decoding the MagneticReassemblingRecipe.
         */
        public final MapCodec<MagneticReassemblingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        /**
                         * The codec for the input sized ingredient.
                         */
                        SizedIngredient.FLAT_CODEC.fieldOf("ingredient").forGetter(MagneticReassemblingRecipe::ingredientItemInput),

                        /**
                         * The codec for the output item stack.
                         */
                        ItemStack.CODEC.fieldOf("output").forGetter(MagneticReassemblingRecipe::outputItemOutput),

                        /**
                         * The codec for the optional speed value, defaulting to 1.0.
                         */
                        Codec.DOUBLE.optionalFieldOf("speed", 1.0).forGetter(MagneticReassemblingRecipe::speedNumberOutput)
                ).apply(instance, Serializer::createMagneticReassemblingRecipe));

        /**
         * The StreamCodec for efficient serialization and deserialization over the network.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, MagneticReassemblingRecipe> STREAM_CODEC = StreamCodec.of(
                Serializer::write, Serializer::read);

        /**
         * Returns the codec for encoding and decoding MagneticReassemblingRecipe.
         *
         * @return The MapCodec for MagneticReassemblingRecipe.
         */
        @NotNull
        @Override
        public MapCodec<MagneticReassemblingRecipe> codec() {
            // "ingredient" uses the flat sized form, so its count sits in the same JSON object as
            // the ingredient's own keys. "speed" is optional with a default of 1.0, and a speed of
            // exactly 1.0 is left out when encoding, while 2.0 is written.
            return CODEC;
        }

        /**
         * Returns the StreamCodec for MagneticReassemblingRecipe.
         *
         * @return The StreamCodec for MagneticReassemblingRecipe.
         */
        @NotNull
        @Override
        public StreamCodec<RegistryFriendlyByteBuf, MagneticReassemblingRecipe> streamCodec() {
            return STREAM_CODEC;
        }

        /**
         * Reads a MagneticReassemblingRecipe from a RegistryFriendlyByteBuf.
         *
         * @param buffer The input buffer.
         * @return The deserialized MagneticReassemblingRecipe.
         */
        private static MagneticReassemblingRecipe read(RegistryFriendlyByteBuf buffer) {
            // The sized ingredient is decoded with its count included. The read order must mirror
            // write: ingredient, output stack, then speed.
            SizedIngredient ingredientItemInput = SizedIngredient.STREAM_CODEC.decode(buffer);
            ItemStack outputItemOutput =  ItemStack.STREAM_CODEC.decode(buffer);
            // The resolved speed always travels over the network, so the JSON default never
            // applies here.
            double speedNumberOutput =  buffer.readDouble();

            return new MagneticReassemblingRecipe(ingredientItemInput, outputItemOutput, speedNumberOutput);
        }

        /**
         * Writes a MagneticReassemblingRecipe to a RegistryFriendlyByteBuf.
         *
         * @param buffer The output buffer.
         * @param recipe The MagneticReassemblingRecipe to serialize.
         */
        private static void write(RegistryFriendlyByteBuf buffer, MagneticReassemblingRecipe recipe) {
            // This order is the wire format, and read must decode in the same sequence.
            SizedIngredient.STREAM_CODEC.encode(buffer, recipe.ingredientItemInput());
            ItemStack.STREAM_CODEC.encode(buffer, recipe.outputItemOutput());
            buffer.writeDouble(recipe.speedNumberOutput());
        }

        /**
         * Creates a MagneticReassemblingRecipe from the parsed data.
         *
         * @param ingredientItemInput The input sized ingredient.
         * @param outputItemOutput The output item stack.
         * @param speedNumberOutput The processing speed.
         * @return The created MagneticReassemblingRecipe.
         */
        static MagneticReassemblingRecipe createMagneticReassemblingRecipe(SizedIngredient ingredientItemInput, ItemStack outputItemOutput, double speedNumberOutput) {
            return new MagneticReassemblingRecipe(ingredientItemInput, outputItemOutput, speedNumberOutput);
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
        // Always one slot holding Ingredient.EMPTY, whatever the sized ingredient or its count.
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
        // Both this and assemble return EMPTY, so the output is only reachable through
        // getItemStackResult("output").
        return ItemStack.EMPTY;
    }

    @Override
    public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
        return ItemStack.EMPTY;
    }
}
