// Stand-in for NeoForge 21.1: an amount of a fluid (no fluids exist in the stand-in).
package net.neoforged.neoforge.fluids;

public record FluidStack(String fluid, int amount) {
	public static final FluidStack EMPTY = new FluidStack("minecraft:empty", 0);

	public boolean isEmpty() {
		return amount <= 0 || this == EMPTY;
	}
}
