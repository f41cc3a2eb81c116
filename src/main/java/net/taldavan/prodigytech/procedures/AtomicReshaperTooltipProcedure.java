/*
 * Adds Atomic Reshaper details to an item tooltip on the client. Both public entry points feed the
 * private execute, which checks that the stack holds the reshaper's block item. With Shift held it
 * adds a description, the configured minimum temperature and the share of heat passed on. Without
 * Shift it adds a single hint line.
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
 * Tooltip lines with the Atomic Reshaper's details. Not subscribed to the tooltip event:
 * TooltipHandlerProcedure already gives these lines.
 */
public class AtomicReshaperTooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have no event; it passes null for the event.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// With a null list there is nowhere to write, so nothing is added.
		if (tooltip == null)
			return;
		// The stack's item is compared by identity with the registered block's item, so any other
		// stack leaves the tooltip unchanged.
		if (ProdigyTechModBlocks.ATOMIC_RESHAPER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Turns things into other things"));
				tooltip.add(Component.literal("\u00A77using Primordium"));
				// DecimalFormat "##" prints no fraction digits, so a configured 612.7 is shown as
				// 613.
				tooltip.add(Component.literal(("\u00A76Minimum temperature: \u00A7f" + new DecimalFormat("##").format(ProdigyTechConfigConfiguration.ATOMIC_RESHAPER_INPUT.get()) + "\u00A7f\u00B0C")));
				// The config value is multiplied by 100 before formatting, so 0.25 is shown as
				// 25%.
				tooltip.add(Component.literal(("\u00A76Heat transmitted: \u00A7f" + new DecimalFormat("##").format((ProdigyTechConfigConfiguration.ATOMIC_RESHAPER_OUTPUT.get()) * 100) + "\u00A7f%")));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		}
	}
}
