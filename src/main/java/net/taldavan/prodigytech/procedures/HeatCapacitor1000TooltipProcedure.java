/*
 * Adds the 1000-degree heat capacitor's description and charge to an item tooltip on the client.
 * Both execute overloads reach the private one, which matches the capacitor item by identity. With
 * Shift held it lists a description, a fixed maximum temperature and the charge read from the
 * stack's prodigy_tech:stored_heat custom-data value. Without Shift it adds only a hint line.
 */
package net.taldavan.prodigytech.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.taldavan.prodigytech.configuration.ProdigyTechConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModItems;

/**
 * Tooltip lines with the 1000-degree heat capacitor's charge. Not subscribed to the tooltip event:
 * TooltipHandlerProcedure already gives these lines.
 */
public class HeatCapacitor1000TooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point without an event; the event slot is filled with null.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// Returns with nothing added when the list is null.
		if (tooltip == null)
			return;
		if (ProdigyTechModItems.HEAT_CAPACITOR_1000.get() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Stores heat from hot air for later use"));
				// The 1000 here is a literal, not a config value.
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7f" + 1000 + "\u00B0C"));
				// HEAT_CAPACITOR_DURATION chooses the charge format: when off, a percentage of
				// capacity; when on, the raw stored heat over the capacity.
				if (false == (ProdigyTechConfigConfiguration.HEAT_CAPACITOR_DURATION.get())) {
					// With 250 stored against a capacity of 1000, the calculation 250 / 1000 * 100
					// gives 25, shown as 25%. A stack without custom data reads 0 and shows 0%.
					tooltip.add(Component
							.literal(("\u00A76Charge remaining: \u00A7f"
									+ new DecimalFormat("##").format((((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))).copyTag().getDouble("prodigy_tech:stored_heat"))
											/ (ProdigyTechConfigConfiguration.HEAT_CAPACITOR_1000_STORAGE.get()) * 100)
									+ "\u00A7f%")));
				} else {
					// Absolute form, for example "250 / 1000", with both numbers rounded to whole
					// values and no percent sign.
					tooltip.add(Component
							.literal(("\u00A76Charge remaining: \u00A7f"
									+ new DecimalFormat("##").format((((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY))).copyTag().getDouble("prodigy_tech:stored_heat")))
									+ " / " + new DecimalFormat("##").format(ProdigyTechConfigConfiguration.HEAT_CAPACITOR_1000_STORAGE.get()))));
				}
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		}
	}
}
