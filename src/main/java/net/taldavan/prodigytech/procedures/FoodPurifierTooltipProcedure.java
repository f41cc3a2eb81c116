/*
 * Adds the Food Purifier's details to a client-side tooltip. The event handler and the public
 * overload go through one private execute. It checks for the purifier's block item, then adds
 * either a Shift hint or a description followed by the minimum temperature and the heat share,
 * both taken from config when the tooltip is built.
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
 * Tooltip lines with the Food Purifier details. Not subscribed to the tooltip event:
 * TooltipHandlerProcedure already gives these lines.
 */
public class FoodPurifierTooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Used without an event object; the private method receives null for it.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// Stops early when no list is supplied.
		if (tooltip == null)
			return;
		// Any stack that is not the purifier's block item is left without extra lines.
		if (ProdigyTechModBlocks.FOOD_PURIFIER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Removes side effects from food"));
				// The minimum temperature is rounded to a whole number; for example 99.5 is shown
				// as 100 under HALF_EVEN rounding.
				tooltip.add(Component.literal(("\u00A76Minimum temperature: \u00A7f" + new DecimalFormat("##").format(ProdigyTechConfigConfiguration.FOOD_PURIFIER_INPUT.get()) + "\u00A7f\u00B0C")));
				// The configured fraction is scaled to a percentage, so 0.35 is shown as 35%.
				tooltip.add(Component.literal(("\u00A76Heat transmitted: \u00A7f" + new DecimalFormat("##").format((ProdigyTechConfigConfiguration.FOOD_PURIFIER_OUTPUT.get()) * 100) + "\u00A7f%")));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		}
	}
}
