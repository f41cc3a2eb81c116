// Stand-in for the JEI 19 runtime: loads the plugins, keeps what they register and shows a recipe.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public final class JeiRuntime {
	public record ClickArea(Class<?> screen, int x, int y, int w, int h, List<RecipeType<?>> types) {
	}

	public record Slot(RecipeIngredientRole role, int x, int y, List<ItemStack> stacks) {
	}

	public record Shown(List<Slot> slots, GuiGraphics graphics) {
	}

	private static JeiRuntime last;
	private final Map<RecipeType<?>, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	private final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();
	private final Map<RecipeType<?>, List<ItemStack>> catalysts = new LinkedHashMap<>();
	private final List<ClickArea> clickAreas = new ArrayList<>();

	public static JeiRuntime load(List<Class<?>> pluginClasses) {
		List<IModPlugin> plugins = new ArrayList<>();
		for (Class<?> type : pluginClasses) {
			try {
				plugins.add((IModPlugin) type.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct JEI plugin " + type.getName(), e);
			}
		}
		JeiRuntime jei = new JeiRuntime();
		IJeiHelpers helpers = () -> GUI;
		IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration() {
			@Override
			public void addRecipeCategories(IRecipeCategory<?>... added) {
				for (IRecipeCategory<?> category : added) {
					if (jei.categories.putIfAbsent(category.getRecipeType(), category) != null)
						throw new IllegalArgumentException("Duplicate JEI category " + category.getRecipeType());
				}
			}

			@Override
			public IJeiHelpers getJeiHelpers() {
				return helpers;
			}
		};
		IRecipeRegistration recipes = new IRecipeRegistration() {
			@Override
			public <T> void addRecipes(RecipeType<T> type, List<T> added) {
				jei.recipes.computeIfAbsent(type, k -> new ArrayList<>()).addAll(added);
			}
		};
		IGuiHandlerRegistration guis = new IGuiHandlerRegistration() {
			@Override
			public <T extends AbstractContainerMenu> void addRecipeClickArea(Class<? extends AbstractContainerScreen<T>> screen, int x, int y, int w, int h, RecipeType<?>... types) {
				jei.clickAreas.add(new ClickArea(screen, x, y, w, h, List.of(types)));
			}
		};
		plugins.forEach(p -> p.registerCategories(categories));
		plugins.forEach(p -> p.registerRecipes(recipes));
		plugins.forEach(p -> p.registerRecipeCatalysts((stack, types) -> {
			for (RecipeType<?> type : types)
				jei.catalysts.computeIfAbsent(type, k -> new ArrayList<>()).add(stack);
		}));
		plugins.forEach(p -> p.registerGuiHandlers(guis));
		return last = jei;
	}

	public static JeiRuntime get() {
		return last;
	}

	public List<IRecipeCategory<?>> categories() {
		return List.copyOf(categories.values());
	}

	public IRecipeCategory<?> category(RecipeType<?> type) {
		return categories.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> recipes(RecipeType<T> type) {
		return List.copyOf((List<T>) recipes.getOrDefault(type, List.of()));
	}

	public List<ItemStack> catalysts(RecipeType<?> type) {
		return List.copyOf(catalysts.getOrDefault(type, List.of()));
	}

	public List<ClickArea> clickAreas() {
		return List.copyOf(clickAreas);
	}

	@SuppressWarnings("unchecked")
	public <T> Shown show(RecipeType<T> type, int index, double mouseX, double mouseY) {
		IRecipeCategory<T> category = (IRecipeCategory<T>) categories.get(type);
		if (category == null)
			throw new IllegalArgumentException("No JEI category for " + type);
		T recipe = recipes(type).get(index);
		List<Slot> slots = new ArrayList<>();
		// Layout gets an empty focus group and draw gets an empty slots view; JEI fills these and
		// also renders the slots' ingredients, which are only recorded here.
		category.setRecipe((role, x, y) -> {
			List<ItemStack> stacks = new ArrayList<>();
			slots.add(new Slot(role, x, y, stacks));
			return new IRecipeSlotBuilder() {
				@Override
				public <V> IRecipeSlotBuilder addIngredients(IIngredientType<V> ingredientType, List<V> ingredients) {
					ingredients.forEach(i -> stacks.add(itemStack(ingredientType, i)));
					return this;
				}

				@Override
				public IRecipeSlotBuilder addItemStack(ItemStack stack) {
					stacks.add(stack);
					return this;
				}
			};
		}, recipe, new IFocusGroup() {
		});
		GuiGraphics graphics = new GuiGraphics();
		category.draw(recipe, new IRecipeSlotsView() {
		}, graphics, mouseX, mouseY);
		return new Shown(List.copyOf(slots), graphics);
	}

	private static <V> ItemStack itemStack(IIngredientType<V> type, V ingredient) {
		// Only item stacks are accepted, where JEI also handles fluids and other ingredient types.
		if (type.getIngredientClass() != ItemStack.class)
			throw new IllegalArgumentException("Only item stack ingredients are supported, not " + type.getIngredientClass());
		return (ItemStack) ingredient;
	}

	private static final IGuiHelper GUI = new IGuiHelper() {
		@Override
		public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
			return new IDrawableStatic() {
				@Override
				public int getWidth() {
					return width;
				}

				@Override
				public int getHeight() {
					return height;
				}

				@Override
				public void draw(GuiGraphics graphics, int x, int y) {
					graphics.blit(texture, x, y, u, v, width, height);
				}
			};
		}

		@Override
		public <V> IDrawable createDrawableIngredient(IIngredientType<V> type, V ingredient) {
			ItemStack stack = itemStack(type, ingredient);
			return new IDrawable() {
				@Override
				public int getWidth() {
					return 16;
				}

				@Override
				public int getHeight() {
					return 16;
				}

				@Override
				public void draw(GuiGraphics graphics, int x, int y) {
					graphics.renderItem(stack, x, y);
				}
			};
		}
	};
}
