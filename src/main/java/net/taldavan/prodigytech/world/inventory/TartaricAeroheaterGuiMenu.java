/*
 * Binds two machine slots, block-entity slots 0 and 1, at (62,53) and (98,53), followed by the
 * player's inventory and hotbar.
 */
package net.taldavan.prodigytech.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;

public class TartaricAeroheaterGuiMenu extends MachineMenu {
	public TartaricAeroheaterGuiMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		super(ProdigyTechModMenus.TARTARIC_AEROHEATER_GUI.get(), id, inventory, extraData, 62, 53, 98, 53);
	}
}
