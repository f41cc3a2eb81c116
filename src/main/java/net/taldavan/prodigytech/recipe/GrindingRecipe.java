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
 * Represents a recipe for grinding items.
 * This recipe takes an ingredient as input and produces a specific item as output, along with a processing speed.
 * It implements the Recipe interface for a specific RecipeInput.
 */
public record GrindingRecipe(Ingredient ingredientItemInput, ItemStack outputItemOutput, double speedNumberOutput) implements Recipe<RecipeInput> {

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
        // An unknown key gives 0, while a recipe with no speed in its JSON holds 1.0.
        if (output.equals("speed")) {
            return this.speedNumberOutput;
        }
        return 0;
    }

    @NotNull
    public String getStringResult(String output) {
        return "";
    }

    // TYPE DECLARATION

    /**
     * Type class for the GrindingRecipe.
     * This class defines the RecipeType for GrindingRecipe.
     */
    public static class Type implements RecipeType<GrindingRecipe> {
        /**
         * The private constructor keeps INSTANCE the only Type object.
         */
        private Type() {}
        public static final RecipeType<GrindingRecipe> INSTANCE = new Type();
    }

    /**
     * Serializer class for the GrindingRecipe.
     * This class handles the serialization and deserialization of GrindingRecipe.
     */
    public static class Serializer implements RecipeSerializer<GrindingRecipe> {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * The public final MapCodec for encoding and decoding the GrindingRecipe.
         */
        public final MapCodec<GrindingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        /**
                         * The codec for the input ingredient.
                         */
                        Ingredient.CODEC.fieldOf("ingredient").forGetter(GrindingRecipe::ingredientItemInput),

                        /**
                         * The codec for the output item.
                         */
                        ItemStack.CODEC.fieldOf("output").forGetter(GrindingRecipe::outputItemOutput),

                        /**
                         * The codec for an optional speed value, defaulting to 1.0.
                         */
                        Codec.DOUBLE.optionalFieldOf("speed", 1.0).forGetter(GrindingRecipe::speedNumberOutput)
                ).apply(instance, Serializer::createGrindingRecipe));

        /**
         * The StreamCodec for efficient serialization and deserialization over the network.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, GrindingRecipe> STREAM_CODEC = StreamCodec.of(
                Serializer::write, Serializer::read);

        /**
         * Returns the codec for encoding and decoding GrindingRecipe.
         *
         * @return The MapCodec for GrindingRecipe.
         */
        @NotNull
        @Override
        public MapCodec<GrindingRecipe> codec() {
            // "speed" may be left out and then decodes as 1.0. When encoding, a speed equal to the
            // default is dropped: 1.0 writes no speed key, while 1.5 writes "speed": 1.5.
            return CODEC;
        }

        /**
         * Returns the StreamCodec for GrindingRecipe.
         *
         * @return The StreamCodec for GrindingRecipe.
         */
        @NotNull
        @Override
        public StreamCodec<RegistryFriendlyByteBuf, GrindingRecipe> streamCodec() {
            return STREAM_CODEC;
        }

        /**
         * Reads a GrindingRecipe from a RegistryFriendlyByteBuf.
         *
         * @param buffer The input buffer.
         * @return The deserialized GrindingRecipe.
         */
        private static GrindingRecipe read(RegistryFriendlyByteBuf buffer) {
            // The read order must mirror write: ingredient, output stack, then speed.
            Ingredient ingredientItemInput = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
            ItemStack outputItemOutput =  ItemStack.STREAM_CODEC.decode(buffer);
            // The network always carries the resolved speed, so the 1.0 default applies only when
            // parsing JSON.
            double speedNumberOutput =  buffer.readDouble();

            return new GrindingRecipe(ingredientItemInput, outputItemOutput, speedNumberOutput);
        }

        /**
         * Writes a GrindingRecipe to a RegistryFriendlyByteBuf.
         *
         * @param buffer The output buffer.
         * @param recipe The GrindingRecipe to serialize.
         */
        private static void write(RegistryFriendlyByteBuf buffer, GrindingRecipe recipe) {
            // This order is the wire format, and read must decode in the same sequence.
            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.ingredientItemInput());
            ItemStack.STREAM_CODEC.encode(buffer, recipe.outputItemOutput());
            buffer.writeDouble(recipe.speedNumberOutput());
        }

        /**
         * Creates a GrindingRecipe from the parsed data.
         *
         * @param ingredientItemInput The input ingredient.
         * @param outputItemOutput The output item stack.
         * @param speedNumberOutput The processing speed.
         * @return The created GrindingRecipe.
         */
        static GrindingRecipe createGrindingRecipe(Ingredient ingredientItemInput, ItemStack outputItemOutput, double speedNumberOutput) {
            return new GrindingRecipe(ingredientItemInput, outputItemOutput, speedNumberOutput);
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
        // Always one slot holding Ingredient.EMPTY, not ingredientItemInput.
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
