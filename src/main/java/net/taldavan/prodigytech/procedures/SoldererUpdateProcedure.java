/*
 * Runs one update of a soldering machine at a block position, whose block entity keeps a gold fill
 * level, its maximum and heat in persistent data. While heat is high enough, one gold dust item
 * from slot 1 is fed into the fill level per call. Soldering recipes are then matched on slot 0
 * (pattern), the fill level, slot 2 (ingredient) and slot 3 (circuit), with slot 4 as output, and
 * BaseRecipeProcedure.execute decides whether the craft goes ahead. On a craft, the output is
 * added to slot 4 and the recipe's amounts are taken from slots 2 and 3 and from the fill level.
 * The fill level is written back last.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.recipe.RecipeUtils;
import net.taldavan.prodigytech.recipe.SolderingRecipe;

/**
 * Dependencies: world, x, y, z
 */
public class SoldererUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		ItemStack pattern = ItemStack.EMPTY;
		// The maximum is rewritten as 81 on each call, before the feeding checks read it.
		setBlockNBTNumber(world, x, y, z, "prodigy_tech:fill_level_max", 81);
		// Gold is fed only when stored heat is at least the configured value; without a block
		// entity, heat reads -1 and nothing is fed.
		if (ConfigConfiguration.SOLDERER_HEAT.get() <= getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat")) {
			// A tiny gold dust adds 1 and a gold dust adds 9, each only if the sum stays within
			// the maximum. Example: at fill 75 a tiny dust is taken (76 ≤ 81) but a dust is not
			// (84 > 81). The dust then waits in slot 1 until the level is 72 or lower.
			if (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().is(ItemTags.create(ResourceLocation.parse("c:tiny_dusts/gold"))) && getBlockNBTNumber(world, BlockPos.containing(x,
					y, z), "prodigy_tech:fill_level") + 1 <= getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:fill_level_max")) {
				setBlockNBTNumber(world, x, y, z, "prodigy_tech:fill_level", 1
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:fill_level"));
				// Shrinks the live slot 1 stack, not the copy tested above, so exactly one item is
				// used for the 1 point added.
				new Object() {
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
				}.getItemInSlot(BlockPos.containing(x, y, z), 1).shrink(1);
			} else if (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 1).copy().is(ItemTags.create(ResourceLocation.parse("c:dusts/gold"))) && getBlockNBTNumber(world, BlockPos.containing(x,
					y, z), "prodigy_tech:fill_level") + 9 <= getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:fill_level_max")) {
				// Still only one item leaves slot 1 per call, so a stack of dust feeds over
				// several calls.
				setBlockNBTNumber(world, x, y, z, "prodigy_tech:fill_level", 9
						+ getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:fill_level"));
				new Object() {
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
				}.getItemInSlot(BlockPos.containing(x, y, z), 1).shrink(1);
			}
		}
		// The match check runs on copies of slots 0, 2 and 3 and on a one-element array holding
		// the fill level, so nothing is consumed here. Slot 4's current stack, heat and the
		// configured solderer settings follow as the remaining arguments.
		if (BaseRecipeProcedure.execute(world, x, y, z, new Object() {
			ItemStack getResult(ItemStack patternItemInput, double[] goldNumberInput, ItemStack ingredientItemInput, ItemStack circuitItemInput) {
				ItemStack result = ItemStack.EMPTY;
				boolean recipeInputNotConsumed = true;
				for (SolderingRecipe recipe : RecipeUtils.getRecipes(world, SolderingRecipe.Type.INSTANCE)) {
					// A recipe matches when its pattern, ingredient and circuit items all validate
					// and RecipeUtils.validate accepts the fill level against its gold input; the
					// first such recipe wins.
					boolean _itemMatch = RecipeUtils.validate(patternItemInput, recipe.patternItemInput()) && RecipeUtils.validate(ingredientItemInput, recipe.ingredientItemInput()) && RecipeUtils.validate(circuitItemInput, recipe.circuitItemInput());
					boolean _fluidMatch = true;
					boolean _logicMatch = true;
					boolean _numberMatch = RecipeUtils.validate(goldNumberInput, recipe.goldNumberInput());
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
		}.getResult(itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy(), new double[]{getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:fill_level")}, itemFromBlockInventory(world, BlockPos.containing(x, y, z), 2).copy(), itemFromBlockInventory(world, BlockPos.containing(x, y, z), 3).copy()), itemFromBlockInventory(world, BlockPos.containing(x, y, z), 4).copy(), false, getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:heat"), ConfigConfiguration.SOLDERER_HEAT.get(), 23, ConfigConfiguration.SOLDERER_TIME.get(), ConfigConfiguration.SOLDERER_TRANSFER.get())) {
			// Both branches store a copy of slot 0, so the pattern shrink in getResult below acts
			// on that copy and slot 0 keeps its item.
			if (itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy().is(ItemTags.create(ResourceLocation.parse("prodigy_tech:circuit_patterns")))) {
				pattern = itemFromBlockInventory(world, BlockPos.containing(x, y, z), 0).copy();
			} else {
				pattern = new Object() {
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
				}.getItemInSlot(BlockPos.containing(x, y, z), 0).copy();
			}
			// The one-element array lets getResult subtract the recipe's gold amount in place; the
			// reduced value is stored back after the output is placed.
			double[] fillLevel = {(getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:fill_level"))};
			new Object() {
				// Adds the result's count to slot 4's count, clamped to 64, and replaces the slot
				// with the result's item at that count. Nothing happens for an empty result or a
				// handler that is not IItemHandlerModifiable.
				void setItemWithAmount(BlockPos pos, int slot, ItemStack stack) {
					if (world instanceof ILevelExtension ext) {
						if (!stack.isEmpty()) {
							IItemHandler itemHandler = ext.getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
							if (itemHandler != null) {
								int itemAmount = itemHandler.getStackInSlot(slot).getCount() + stack.getCount();
								if (itemAmount > 64) {
									itemAmount = 64;
								}
								if (itemHandler instanceof IItemHandlerModifiable modify) {
									modify.setStackInSlot(slot, new ItemStack(stack.getItem(), itemAmount));
								}
							}
						}
					}
				}
			}.setItemWithAmount(BlockPos.containing(x, y, z), 4, new Object() {
				// Same first-match rule as the check above, but this time the inputs are reduced.
				// Since the loop breaks after the first match, the consume block runs at most once
				// per call.
				ItemStack getResult(ItemStack patternItemInput, double[] goldNumberInput, ItemStack ingredientItemInput, ItemStack circuitItemInput) {
					ItemStack result = ItemStack.EMPTY;
					boolean recipeInputNotConsumed = true;
					for (SolderingRecipe recipe : RecipeUtils.getRecipes(world, SolderingRecipe.Type.INSTANCE)) {
						boolean _itemMatch = RecipeUtils.validate(patternItemInput, recipe.patternItemInput()) && RecipeUtils.validate(ingredientItemInput, recipe.ingredientItemInput()) && RecipeUtils.validate(circuitItemInput, recipe.circuitItemInput());
						boolean _fluidMatch = true;
						boolean _logicMatch = true;
						boolean _numberMatch = RecipeUtils.validate(goldNumberInput, recipe.goldNumberInput());
						boolean _textMatch = true;
						if (_itemMatch && _fluidMatch && _logicMatch && _numberMatch && _textMatch) {
							result = recipe.getItemStackResult("output");
							if (recipeInputNotConsumed) {
								// The pattern shrink hits the copy, while the ingredient and
								// circuit shrinks reach the live stacks of slots 2 and 3. The fill
								// level drops by the gold amount; for example, 20 with a gold
								// input of 9 leaves 11.
								patternItemInput.shrink(RecipeUtils.amount(recipe.patternItemInput()));
								goldNumberInput[0] -= RecipeUtils.amount(recipe.goldNumberInput());
								ingredientItemInput.shrink(RecipeUtils.amount(recipe.ingredientItemInput()));
								circuitItemInput.shrink(RecipeUtils.amount(recipe.circuitItemInput()));
								recipeInputNotConsumed = false;
							}
							break;
						}
					}
					return result;
				}
			}.getResult(pattern, fillLevel, new Object() {
				// Returns the live slot stack, not a copy, so the shrinks in getResult change the
				// inventory.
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
			}.getItemInSlot(BlockPos.containing(x, y, z), 2), new Object() {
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
			}.getItemInSlot(BlockPos.containing(x, y, z), 3)));
			// Saves the reduced fill level; getResult changed only the array, so skipping this
			// would leave the stored level unchanged.
			setBlockNBTNumber(world, x, y, z, "prodigy_tech:fill_level", fillLevel[0]);
		}
	}

	/**
	 * Writes only when the level is not client side. The value goes into the block entity's
	 * persistent data when one exists. sendBlockUpdated is then called with the unchanged state
	 * and flags 3 whether or not a block entity was found.
	 */
	private static void setBlockNBTNumber(LevelAccessor world, double x, double y, double z, String tag, double value) {
		if (!world.isClientSide()) {
			BlockPos pos = BlockPos.containing(x, y, z);
			BlockEntity blockEntity = world.getBlockEntity(pos);
			BlockState blockState = world.getBlockState(pos);
			if (blockEntity != null)
				blockEntity.getPersistentData().putDouble(tag, value);
			if (world instanceof Level _level)
				_level.sendBlockUpdated(pos, blockState, blockState, 3);
		}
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

}
