/*
 * Binds three machine slots, block-entity slots 0 to 2, at (56,35), (116,35) and (116,57), then
 * the player's inventory.
 */
package net.taldavan.prodigytech.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;

public class HeatSawmillGuiMenu extends MachineMenu {
	public HeatSawmillGuiMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		super(ProdigyTechModMenus.HEAT_SAWMILL_GUI.get(), id, inventory, extraData, 56, 35, 116, 35, 116, 57);
	}
}
