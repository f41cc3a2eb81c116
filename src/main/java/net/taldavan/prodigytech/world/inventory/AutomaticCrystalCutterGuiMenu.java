/*
 * Binds a single machine slot, block-entity slot 0, drawn at (80,35), followed by the player's
 * inventory and hotbar slots.
 */
package net.taldavan.prodigytech.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;

public class AutomaticCrystalCutterGuiMenu extends MachineMenu {
	public AutomaticCrystalCutterGuiMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		super(ProdigyTechModMenus.AUTOMATIC_CRYSTAL_CUTTER_GUI.get(), id, inventory, extraData, 80, 35);
	}
}
