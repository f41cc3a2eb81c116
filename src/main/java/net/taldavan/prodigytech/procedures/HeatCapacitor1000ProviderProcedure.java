/*
 * Scales the heat stored in an item's custom data against the configured storage for this
 * capacitor, so full storage gives 13. With a storage of 1000, a stored 500 gives 6.5, and a
 * missing tag gives 0.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;

public class HeatCapacitor1000ProviderProcedure {
	public static double execute(ItemStack itemstack) {
		return 13 * (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("prodigy_tech:heat_stored") / (ConfigConfiguration.CAPACITOR_1000_STORAGE.get()));
	}
}
