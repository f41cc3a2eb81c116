/*
 * Assigns furnace burn times, in ticks, to the mod's fuel items by answering NeoForge's fuel
 * lookup event. Any item not matched below keeps whatever burn time the event already carries.
 */
package net.taldavan.prodigytech.init;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.furnace.FurnaceFuelBurnTimeEvent;

/**
 * No bus is named, so the handler goes on NeoForge's game bus, where FurnaceFuelBurnTimeEvent is
 * posted.
 */
@EventBusSubscriber
public class ProdigyTechModFuels {
	@SubscribeEvent
	public static void furnaceFuelBurnTimeEvent(FurnaceFuelBurnTimeEvent event) {
		ItemStack itemstack = event.getItemStack();
		// Items are compared by identity, so the item holders must already be registered when a
		// furnace asks; 1600 ticks matches vanilla coal, which is eight 200-tick smelts.
		if (itemstack.getItem() == ProdigyTechModItems.COAL_DUST.get()) {
			event.setBurnTime(1600);
		} else if (itemstack.getItem() == ProdigyTechModItems.ENRICHED_FUEL.get()) {
			event.setBurnTime(1600);
		} else if (itemstack.getItem() == ProdigyTechModItems.INFERNO_FUEL.get()) {
			event.setBurnTime(3600);
		} else if (itemstack.getItem() == ProdigyTechModItems.INFERNO_CRYSTAL.get()) {
			event.setBurnTime(5400);
		} else if (itemstack.getItem() == ProdigyTechModItems.FUEL_PELLET_1.get()) {
			// Pellets give 200 ticks per unit of their count, so 4 gives 800, 16 gives 3200 and 64
			// gives 12800.
			event.setBurnTime(200);
		} else if (itemstack.getItem() == ProdigyTechModItems.FUEL_PELLET_4.get()) {
			event.setBurnTime(800);
		} else if (itemstack.getItem() == ProdigyTechModItems.FUEL_PELLET_16.get()) {
			event.setBurnTime(3200);
		} else if (itemstack.getItem() == ProdigyTechModItems.FUEL_PELLET_64.get()) {
			event.setBurnTime(12800);
		} else if (itemstack.getItem() == ProdigyTechModItems.AETERNUS_CRYSTAL.get()) {
			event.setBurnTime(12800);
		}
	}
}
