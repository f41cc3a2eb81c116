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
 * Represents a recipe for creating explosives.
 * This recipe takes an input ingredient and produces a specific amount of explosive material.
 * It implements the Recipe interface for a specific RecipeInput.
 */
public record ExplosivesRecipe(Ingredient ingredientItemInput, double explosiveNumberOutput) implements Recipe<RecipeInput> {

    // OUTPUT GETTERS

    @NotNull
    public ItemStack getItemStackResult(String output) {
        // This recipe has no item result, so every key yields ItemStack.EMPTY.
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
        // "explosive" is the JSON field name. The output argument must be non-null, and any other
        // key gives 0, the same as a stored value of 0.
        if (output.equals("explosive")) {
            return this.explosiveNumberOutput;
        }
        return 0;
    }

    @NotNull
    public String getStringResult(String output) {
        return "";
    }

    // TYPE DECLARATION

    /**
     * Type class for the ExplosivesRecipe.
     * This class defines the RecipeType for ExplosivesRecipe.
     */
    public static class Type implements RecipeType<ExplosivesRecipe> {
        /**
         * The private constructor keeps INSTANCE the only Type object.
         */
        private Type() {}
        public static final RecipeType<ExplosivesRecipe> INSTANCE = new Type();
    }

    /**
     * Serializer class for the ExplosivesRecipe.
     * This class handles the serialization and deserialization of ExplosivesRecipe.
     */
    public static class Serializer implements RecipeSerializer<ExplosivesRecipe> {

        public static final Serializer INSTANCE = new Serializer();
        /**
         * The public final MapCodec for encoding and decoding the ExplosivesRecipe.
         */
        public final MapCodec<ExplosivesRecipe> CODEC = RecordCodecBuilder.mapCodec(instance ->
                instance.group(
                        /**
                         * The codec for the input ingredient.
                         */
                        Ingredient.CODEC.fieldOf("ingredient").forGetter(ExplosivesRecipe::ingredientItemInput),

                        /**
                         * The codec for the explosive output value.
                         */
                        Codec.DOUBLE.fieldOf("explosive").forGetter(ExplosivesRecipe::explosiveNumberOutput)
                ).apply(instance, Serializer::createExplosivesRecipe));

        /**
         * The StreamCodec for efficient serialization and deserialization over the network.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, ExplosivesRecipe> STREAM_CODEC = StreamCodec.of(
                Serializer::write, Serializer::read);

        /**
         * Returns the codec for encoding and decoding ExplosivesRecipe.
         *
         * @return The MapCodec for ExplosivesRecipe.
         */
        @NotNull
        @Override
        public MapCodec<ExplosivesRecipe> codec() {
            // JSON needs both "ingredient" and "explosive". Neither has a default, and any double
            // is accepted for explosive.
            return CODEC;
        }

        /**
         * Returns the StreamCodec for ExplosivesRecipe.
         *
         * @return The StreamCodec for ExplosivesRecipe.
         */
        @NotNull
        @Override
        public StreamCodec<RegistryFriendlyByteBuf, ExplosivesRecipe> streamCodec() {
            return STREAM_CODEC;
        }

        /**
         * Reads an ExplosivesRecipe from a RegistryFriendlyByteBuf.
         *
         * @param buffer The input buffer.
         * @return The deserialized ExplosivesRecipe.
         */
        private static ExplosivesRecipe read(RegistryFriendlyByteBuf buffer) {
            // The read order must mirror write: the ingredient first, then the raw double, with no
            // names on the wire.
            Ingredient ingredientItemInput = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
            double explosiveNumberOutput =  buffer.readDouble();

            return new ExplosivesRecipe(ingredientItemInput, explosiveNumberOutput);
        }

        /**
         * Writes an ExplosivesRecipe to a RegistryFriendlyByteBuf.
         *
         * @param buffer The output buffer.
         * @param recipe The ExplosivesRecipe to serialize.
         */
        private static void write(RegistryFriendlyByteBuf buffer, ExplosivesRecipe recipe) {
            // Reordering or adding a field here requires the same change in read, or decoding
            // misaligns.
            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, recipe.ingredientItemInput());
            buffer.writeDouble(recipe.explosiveNumberOutput());
        }

        /**
         * Creates an ExplosivesRecipe from the parsed data.
         *
         * @param ingredientItemInput The input ingredient.
         * @param explosiveNumberOutput The explosive output value.
         * @return The created ExplosivesRecipe.
         */
        static ExplosivesRecipe createExplosivesRecipe(Ingredient ingredientItemInput, double explosiveNumberOutput) {
            return new ExplosivesRecipe(ingredientItemInput, explosiveNumberOutput);
        }
    }

    // RECIPE Defaults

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
        // No item is produced through the vanilla result methods; the value is exposed as
        // getDoubleResult("explosive").
        return ItemStack.EMPTY;
    }

    @Override
    public ItemStack assemble(@NotNull RecipeInput input, @NotNull HolderLookup.Provider holder) {
        return ItemStack.EMPTY;
    }
}
