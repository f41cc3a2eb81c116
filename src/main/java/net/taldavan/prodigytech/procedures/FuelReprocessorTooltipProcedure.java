/*
 * Adds Fuel Reprocessor details to an item tooltip on the client. Each entry point ends in the
 * private execute. That method matches the reprocessor's block item, then adds either a prompt to
 * hold Shift or a description, the configured minimum temperature and the percentage of heat
 * passed on.
 */
package net.taldavan.prodigytech.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.taldavan.prodigytech.configuration.ProdigyTechConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;

/**
 * Tooltip lines with the Fuel Reprocessor details. Not subscribed to the tooltip event:
 * TooltipHandlerProcedure already gives these lines.
 */
public class FuelReprocessorTooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Overload with no event to pass; null fills the event slot.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// Without a list there is nothing to add to, so the call returns.
		if (tooltip == null)
			return;
		// The stack's item must be the same instance as the reprocessor's block item.
		if (ProdigyTechModBlocks.FUEL_REPROCESSOR.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Breaks down Furnace fuels into Fuel Pellets"));
				// With no fraction digits, a minimum of 300.2 is shown as 300.
				tooltip.add(Component.literal(("\u00A76Minimum temperature: \u00A7f" + new DecimalFormat("##").format(ProdigyTechConfigConfiguration.FUEL_REPROCESSOR_INPUT.get()) + "\u00A7f\u00B0C")));
				// A heat share of 0.9 is multiplied to 90 and shown as 90%.
				tooltip.add(Component.literal(("\u00A76Heat transmitted: \u00A7f" + new DecimalFormat("##").format((ProdigyTechConfigConfiguration.FUEL_REPROCESSOR_OUTPUT.get()) * 100) + "\u00A7f%")));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		}
	}
}
