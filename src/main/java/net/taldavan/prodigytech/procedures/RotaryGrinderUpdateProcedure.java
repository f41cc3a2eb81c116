/*
 * Runs one update of a grinding machine at a block position, with slot 0 as input and slot 1 as
 * output. The block's persistent "prodigy_tech:heat" value and the configured heat, time and
 * transfer settings are passed to BaseRecipeProcedure.execute. Grinding recipes are scanned three
 * times with the same first-match rule. Two scans run on copies of slot 0 to find the output stack
 * and the speed factor without touching the inventory. The third runs on the live slot 0 stack to
 * take the ingredient, and happens only when BaseRecipeProcedure.execute returns true.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.recipe.GrindingRecipe;
import net.taldavan.prodigytech.recipe.RecipeUtils;

/**
 * Dependencies: world, x, y, z
 */
public class RotaryGrinderUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The result stack passed in is looked up on a copy of slot 0, so matching here changes
		// nothing; it is ItemStack.EMPTY when no recipe matches.
		if (BaseRecipeProcedure.execute(world, x, y, z, new Object() {
			ItemStack getResult(ItemStack ingredientItemInput) {
				ItemStack result = ItemStack.EMPTY;
				boolean recipeInputNotConsumed = true;
				// Recipes are checked in the order RecipeUtils.getRecipes returns them, and the
				// loop breaks on the first whose ingredient validates, so later matches are
				// ignored; only the item check varies, and the other four flags stay true.
				for (GrindingRecipe recipe : RecipeUtils.getRecipes(world, GrindingRecipe.Type.INSTANCE)) {
					boolean _itemMatch = RecipeUtils.validate(ingredientItemInput, recipe.ingredientItemInput());
					boolean _fluidMatch = true;
					boolean _logicMatch = true;
					boolean _numberMatch = true;
					boolean _textMatch = true;
					if (_itemMatch && _fluidMatch && _logicMatch && _numberMatch && _textMatch) {
						result = recipe.getItemStackResult("output");
						if (recipeInputNotConsumed) {
							recipeInputNotConsumed = false;
						}
						break;
					}
				}
				return result;
			}
		}.getResult(itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy()),
				itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy(), false,
				getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat"),
				ConfigConfiguration.ROTARY_GRINDER_HEAT.get(), 23,
				(ConfigConfiguration.ROTARY_GRINDER_TIME.get()) * new Object() {
					// Gives the first matching recipe's "speed" value, or 0.0 when nothing
					// matches, which makes the time passed on zero. Example: configured time 100
					// and speed 0.5 give 50.0.
					double getResult(ItemStack ingredientItemInput) {
						double result = 0.0D;
						boolean recipeInputNotConsumed = true;
						for (GrindingRecipe recipe : RecipeUtils.getRecipes(world, GrindingRecipe.Type.INSTANCE)) {
							boolean _itemMatch = RecipeUtils.validate(ingredientItemInput, recipe.ingredientItemInput());
							boolean _fluidMatch = true;
							boolean _logicMatch = true;
							boolean _numberMatch = true;
							boolean _textMatch = true;
							if (_itemMatch && _fluidMatch && _logicMatch && _numberMatch && _textMatch) {
								result = recipe.getDoubleResult("speed");
								if (recipeInputNotConsumed) {
									recipeInputNotConsumed = false;
								}
								break;
							}
						}
						return result;
					}
				}.getResult(itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy()),
				(ConfigConfiguration.ROTARY_GRINDER_TRANSFER.get()))) {
			// Java evaluates the argument before the call, so getResult shrinks the ingredient
			// before the output is written to slot 1.
			new Object() {
				void setItemWithAmount(BlockPos pos, int slot, ItemStack stack) {
					if (world instanceof ILevelExtension ext) {
						// An empty result leaves slot 1 as it is.
						if (!stack.isEmpty()) {
							IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (itemHandler != null) {
								// The new count is the current slot 1 count plus the result count,
								// clamped to 64. Example: 60 in the slot plus a result of 8 gives
								// 64, not 68.
								int itemAmount = itemHandler.getStackInSlot(slot).getCount() + stack.getCount();
								if (itemAmount > 64) {
									itemAmount = 64;
								}
								// Writing needs IItemHandlerModifiable; a handler that only
								// implements IItemHandler is not changed.
								if (itemHandler instanceof IItemHandlerModifiable modify) {
									modify.setStackInSlot(slot, new ItemStack(stack.getItem(), itemAmount));
								}
							}
						}
					}
				}
			}.setItemWithAmount(BlockPos.containing(x, y, z), 1, new Object() {
				ItemStack getResult(ItemStack ingredientItemInput) {
					ItemStack result = ItemStack.EMPTY;
					boolean recipeInputNotConsumed = true;
					for (GrindingRecipe recipe : RecipeUtils.getRecipes(world, GrindingRecipe.Type.INSTANCE)) {
						boolean _itemMatch = RecipeUtils.validate(ingredientItemInput, recipe.ingredientItemInput());
						boolean _fluidMatch = true;
						boolean _logicMatch = true;
						boolean _numberMatch = true;
						boolean _textMatch = true;
						if (_itemMatch && _fluidMatch && _logicMatch && _numberMatch && _textMatch) {
							result = recipe.getItemStackResult("output");
							if (recipeInputNotConsumed) {
								// This scan receives the live slot 0 stack, so shrink removes the
								// recipe's ingredient amount from the inventory itself.
								ingredientItemInput.shrink(RecipeUtils.amount(recipe.ingredientItemInput()));
								recipeInputNotConsumed = false;
							}
							break;
						}
					}
					return result;
				}
			}.getResult(new Object() {
				// Returns the slot's own stack, which the shrink above relies on, or EMPTY when
				// the level lacks capability support or no item handler is found.
				ItemStack getItemInSlot(BlockPos pos, int slot) {
					ItemStack stack = ItemStack.EMPTY;
					if (world instanceof ILevelExtension ext) {
						IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
						if (itemHandler != null) {
							stack = itemHandler.getStackInSlot(slot);
						}
					}
					return stack;
				}
			}.getItemInSlot(BlockPos.containing(x, y, z), 0)));
		}
	}

	/**
	 * Returns the handler's own stack, or EMPTY when there is no handler; callers copy it before
	 * matching.
	 */
	private static ItemStack itemFromBlockInventory(LevelAccessor world, BlockPos pos, int slot) {
		if (world instanceof ILevelExtension ext) {
			IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
			if (itemHandler != null)
				return itemHandler.getStackInSlot(slot);
		}
		return ItemStack.EMPTY;
	}

	/**
	 * A missing tag reads as 0 from the persistent data, while a position with no block entity
	 * gives -1.
	 */
	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}

}
