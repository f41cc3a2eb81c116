package net.taldavan.prodigytech.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.common.crafting.SizedIngredient;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;

/**
 * Mostly functions that work with recipes
 */
public class RecipeUtils {
    /**
     * Static helpers only. The constructor throws, so even reflective instantiation fails.
     */
    private RecipeUtils() {
        throw new java.lang.AssertionError("Recipe Utils should NEVER be initialized");
    }

    /**
     * Get all recipes of a specific type
     * @param world world instance
     * @param type type of recipe
     * @return The list of the recipes
     * @param <I> Input Type
     * @param <R> Recipe Type
     */
    @SuppressWarnings("unchecked")
    public static <I extends RecipeInput, R extends Recipe<I>> List<R> getRecipes(LevelAccessor world, RecipeType<R> type) {
        // Always returns a new mutable list. A LevelAccessor that is not a Level gives an empty
        // list instead of an error.
        List<R> recipes = new ArrayList<>();

        if(world instanceof Level level) {
            recipes.addAll(level.getRecipeManager().getAllRecipesFor(type).stream().map(RecipeHolder::value).toList());
        }

        return recipes;
    }

    /**
     * @param value Actual
     * @param clazz Expected
     * @param defaultValue Default value for failed conversion
     * @param <T> Type of the cast
     * @return Returns the value as the specified class or returns the default value
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Object value, Class<T> clazz, T defaultValue) {
        // A direct instance match is checked before Optional unwrapping, so asking for
        // Optional.class returns the Optional itself. Null, an empty Optional, or an Optional
        // holding the wrong type all give defaultValue. Only one level of Optional is unwrapped.
        if (value == null) return defaultValue;

        if (clazz.isInstance(value)) {
            return clazz.cast(value);
        }

        if (value instanceof Optional<?> opt) {
            return opt.isPresent() && clazz.isInstance(opt.get())
                    ? clazz.cast(opt.get())
                    : defaultValue;
        }

        return defaultValue;
    }

    /**
     * Returns the item stacks based on the given value
     * @param in An ingredient, a sized ingredient, or an Optional of either
     * @return The list of item stacks
     */
    public static List<ItemStack> getItemStacks(Object in) {
        // Lists built from an ingredient are fixed-size views from Arrays.asList. The fallback
        // list is mutable. Callers must not add to or remove from the result. Null, an empty
        // Optional, or any other type gives the empty fallback.
        if(in instanceof SizedIngredient sized) {
            return Arrays.asList(sized.getItems());
        }
        else if(in instanceof Ingredient ingredient) {
            return Arrays.asList(ingredient.getItems());
        }
        else if(in instanceof Optional<?> opt) {
            if(opt.isPresent()) {
                if(opt.get() instanceof SizedIngredient sizedIngredient) {
                    return Arrays.asList(sizedIngredient.getItems());
                }
                else if(opt.get() instanceof Ingredient ingredient) {
                    return Arrays.asList(ingredient.getItems());
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Returns a list of fluid stacks
     * @param in Input class
     * @return Returns list of FluidStacks
     */
    public static List<FluidStack> getFluidStacks(Object in) {
        // Only SizedFluidIngredient, bare or inside an Optional, yields fluids. Everything else
        // gives an empty list.
        if(in instanceof SizedFluidIngredient sized) {
            return Arrays.asList(sized.getFluids());
        }
        else if(in instanceof Optional<?> opt) {
            if(opt.isPresent()) {
                if(opt.get() instanceof SizedFluidIngredient fluidIngredient) {
                    return Arrays.asList(fluidIngredient.getFluids());
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Validates that the given object matches the recipe's object
     * @param given Output's object
     * @param recipe Expected output's object
     * @return Validation Status
     */
    public static boolean validate(Object given, Object recipe) {

        // Against an Optional slot, an empty stack matches only when the slot is empty too. A
        // present Optional holding an unrecognised type always fails. Bare ingredients test the
        // stack directly.
        if(given instanceof ItemStack item) {
            if(recipe instanceof SizedIngredient sizedIngredient) {
                return sizedIngredient.test(item);
            }
            if(recipe instanceof Ingredient ingredient) {
                return ingredient.test(item);
            }
            if(recipe instanceof Optional<?> opt) {
                if(item.isEmpty()) {
                    return opt.isEmpty();
                }
                if(opt.isPresent()) {
                    if(opt.get() instanceof SizedIngredient sizedIngredient) {
                        return sizedIngredient.test(item);
                    }
                    else if(opt.get() instanceof Ingredient ingredient) {
                        return ingredient.test(item);
                    }
                }
                return false;
            }
        }

        if(given instanceof FluidStack fluid) {
            if(recipe instanceof SizedFluidIngredient fluidIngredient) {
                return fluidIngredient.test(fluid);
            }
            if(recipe instanceof Optional<?> opt) {
                if(fluid.isEmpty()) {
                    return opt.isEmpty();
                }
                if(opt.isPresent()) {
                    if (opt.get() instanceof SizedFluidIngredient fluidIngredient)
                        return fluidIngredient.test(fluid);
                }
                return false;
            }
        }

        if(given instanceof Boolean flag) {
            if(recipe instanceof Boolean boolRecipe)
                return flag.equals(boolRecipe);
        }

        // given must have at least one element. Only index 0 is compared, as at-least: {5.0}
        // against 3.0 passes, {2.0} against 3.0 fails.
        if(given instanceof double[] doubles) {
            if(recipe instanceof Double doubleRecipe)
                return doubles[0] >= doubleRecipe;
        }

        if(given instanceof String text) {
            if(recipe instanceof String stringRecipe)
                return text.equals(stringRecipe);
        }

        // Mismatched pairs fall through to false, such as an ItemStack against a
        // SizedFluidIngredient, or null against anything.
        return false;
    }

    /**
     * Returns the amount of items, fluids, or a numeric value
     * @param recipe Any object that has either of them
     * @return Returns the amount
     */
    public static int amount(Object recipe) {

        // A plain Ingredient always counts as 1.
        if (recipe instanceof SizedIngredient sized)
            return sized.count();
        if (recipe instanceof net.minecraft.world.item.crafting.Ingredient)
            return 1;

        // This block returns only for item ingredients. An Optional holding a SizedFluidIngredient
        // falls through to the check below, and an empty Optional ends at 0.
        if (recipe instanceof Optional<?> opt) {
            if (opt.isPresent()) {
                if (opt.get() instanceof SizedIngredient sizedIngredient) {
                    return sizedIngredient.count();
                }
                else if (opt.get() instanceof net.minecraft.world.item.crafting.Ingredient) {
                    return 1;
                }
            }
        }

        if (recipe instanceof SizedFluidIngredient sizedFluid)
            return sizedFluid.amount();

        if (recipe instanceof Optional<?> opt) {
            if (opt.isPresent()) {
                if (opt.get() instanceof SizedFluidIngredient sizedFluidIngredient) {
                    return sizedFluidIngredient.amount();
                }
            }
        }

        // intValue truncates toward zero: 2.9 gives 2, and -2.9 gives -2.
        if(recipe instanceof Double doubleValue)
            return doubleValue.intValue();

        return 0;
    }

}
