/*
 * Writes the Automatic Crystal Cutter's tooltip lines into a list supplied by the client. The
 * event handler and the public overload both reach the private execute. It matches the cutter's
 * block item by identity, then adds either a Shift hint or the description, the minimum
 * temperature and the heat share, each read from ProdigyTechConfigConfiguration when the tooltip
 * is built.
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
 * Tooltip lines with the Automatic Crystal Cutter's details. Not subscribed to the tooltip event:
 * TooltipHandlerProcedure already gives these lines.
 */
public class AutomaticCrystalCutterTooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Runs the same logic when no event object exists; the event argument becomes null.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A missing list ends the call early without touching the stack.
		if (tooltip == null)
			return;
		if (ProdigyTechModBlocks.AUTOMATIC_CRYSTAL_CUTTER.get().asItem() == itemstack.getItem()) {
			// Screen.hasShiftDown reads the client keyboard state, so the expanded lines appear
			// only while Shift is held at the moment the tooltip is built.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Harvests Energion Crystals in front of it"));
				// Printed without decimals.
				tooltip.add(Component.literal(
						("\u00A76Minimum temperature: \u00A7f" + new DecimalFormat("##").format(ProdigyTechConfigConfiguration.AUTOMATIC_CRYSTAL_CUTTER_INPUT.get()) + "\u00A7f\u00B0C")));
				// The fraction is scaled by 100 and then rounded HALF_EVEN, so 0.125 becomes 12.5
				// and is printed as 12%.
				tooltip.add(Component.literal(
						("\u00A76Heat transmitted: \u00A7f" + new DecimalFormat("##").format((ProdigyTechConfigConfiguration.AUTOMATIC_CRYSTAL_CUTTER_OUTPUT.get()) * 100) + "\u00A7f%")));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		}
	}
}
