// Stand-in for NeoForge 21.1: a fluid ingredient with an amount.
package net.neoforged.neoforge.fluids.crafting;

import net.neoforged.neoforge.fluids.FluidStack;

public record SizedFluidIngredient(String fluid, int amount) {
	public FluidStack[] getFluids() {
		return new FluidStack[] {new FluidStack(fluid, amount)};
	}

	public boolean test(FluidStack stack) {
		return stack.fluid().equals(fluid) && stack.amount() >= amount;
	}
}
