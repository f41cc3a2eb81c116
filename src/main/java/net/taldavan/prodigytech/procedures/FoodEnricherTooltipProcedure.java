/*
 * Adds the Food Enricher's tooltip lines on the client. Both public methods send the stack and
 * list to the private execute. That method acts only on the enricher's block item and adds either
 * a hint to hold Shift or a description, the configured minimum temperature and the configured
 * heat share.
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
 * Tooltip lines with the Food Enricher's shift-to-expand lines. Not subscribed to the tooltip event:
 * TooltipHandlerProcedure already gives these lines.
 */
public class FoodEnricherTooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Variant without an event; null is passed through as the event.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null tooltip list makes the call return with no effect.
		if (tooltip == null)
			return;
		// The comparison is by item identity, so the lines are added only for the enricher's block
		// item.
		if (ProdigyTechModBlocks.FOOD_ENRICHER.get().asItem() == itemstack.getItem()) {
			// Shift state is read live from the client at the moment the tooltip is built.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Makes Purified Food more nutritious"));
				// "##" formatting drops the fraction, rounding 149.6 to 150.
				tooltip.add(Component.literal(("\u00A76Minimum temperature: \u00A7f" + new DecimalFormat("##").format(ProdigyTechConfigConfiguration.FOOD_ENRICHER_INPUT.get()) + "\u00A7f\u00B0C")));
				// The output value times 100 gives the percentage, so 0.6 is shown as 60%.
				tooltip.add(Component.literal(("\u00A76Heat transmitted: \u00A7f" + new DecimalFormat("##").format((ProdigyTechConfigConfiguration.FOOD_ENRICHER_OUTPUT.get()) * 100) + "\u00A7f%")));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		}
	}
}
