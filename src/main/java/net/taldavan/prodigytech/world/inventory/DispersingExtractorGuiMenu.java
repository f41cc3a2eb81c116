/*
 * Binds a single machine slot, block-entity slot 0, drawn at (80,35), followed by the player's
 * inventory and hotbar slots.
 */
package net.taldavan.prodigytech.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;

public class DispersingExtractorGuiMenu extends MachineMenu {
	public DispersingExtractorGuiMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		super(ProdigyTechModMenus.DISPERSING_EXTRACTOR_GUI.get(), id, inventory, extraData, 80, 35);
	}
}
