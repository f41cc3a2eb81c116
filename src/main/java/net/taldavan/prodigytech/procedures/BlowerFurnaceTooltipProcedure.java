/*
 * Builds the Blower Furnace tooltip on the client from config values. Each entry point forwards to
 * the private execute. That method ignores every stack except the furnace's block item, then adds
 * either a Shift prompt or three detail lines: a description, the minimum temperature rounded to a
 * whole number and the heat share as a percentage.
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
 * Tooltip lines with the Blower Furnace details, while Shift is held. Not subscribed to the tooltip event:
 * TooltipHandlerProcedure already gives these lines.
 */
public class BlowerFurnaceTooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Overload for code that holds only the stack and the list; it supplies a null event.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// Returns at once if no list was given.
		if (tooltip == null)
			return;
		// Only the Blower Furnace's block item, matched by reference, gets lines added.
		if (ProdigyTechModBlocks.BLOWER_FURNACE.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Smelts things like a Furnace"));
				// The minimum temperature is formatted with no decimals, for example 250.4 becomes
				// 250.
				tooltip.add(Component.literal(("\u00A76Minimum temperature: \u00A7f" + new DecimalFormat("##").format(ProdigyTechConfigConfiguration.BLOWER_FURNACE_INPUT.get()) + "\u00A7f\u00B0C")));
				// The heat share is stored as a fraction; multiplying by 100 turns 0.8 into 80%.
				tooltip.add(Component.literal(("\u00A76Heat transmitted: \u00A7f" + new DecimalFormat("##").format((ProdigyTechConfigConfiguration.BLOWER_FURNACE_OUTPUT.get()) * 100) + "\u00A7f%")));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		}
	}
}
