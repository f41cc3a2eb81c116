/*
 * Returns false only when the force-calculation and recipe-calculation config flags are both off,
 * and true when either one is on.
 */
package net.taldavan.prodigytech.procedures;

import net.taldavan.prodigytech.configuration.ProdigyTechConfigConfiguration;

public class ExplosionFurnaceGUIDisplayProcedure {
	public static boolean execute() {
		if (false == (ProdigyTechConfigConfiguration.EXPLOSION_FURNACE_CALCULATE_FORCE.get()) && false == (ProdigyTechConfigConfiguration.EXPLOSION_FURNACE_CALCULATE_RECIPE.get())) {
			return false;
		}
		return true;
	}
}
