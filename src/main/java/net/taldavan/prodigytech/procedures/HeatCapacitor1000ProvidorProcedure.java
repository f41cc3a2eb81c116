/*
 * Scales the heat stored on the stack against HEAT_CAPACITOR_1000_STORAGE so that a full store
 * gives 13. For example, 500 stored out of 1000 gives 6.5, and a stack with no custom data reads
 * 0.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.taldavan.prodigytech.configuration.ProdigyTechConfigConfiguration;

public class HeatCapacitor1000ProvidorProcedure {
	public static double execute(ItemStack itemstack) {
		return (13.0 * ((((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))).copyTag().getDouble("prodigy_tech:stored_heat")) / (ProdigyTechConfigConfiguration.HEAT_CAPACITOR_1000_STORAGE.get())));
	}
}
