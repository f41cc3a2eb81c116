/*
 * Binds two machine slots, block-entity slots 0 and 1, at (56,35) and (116,35), then the player's
 * inventory.
 */
package net.taldavan.prodigytech.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;

public class IncineratorGuiMenu extends MachineMenu {
	public IncineratorGuiMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		super(ProdigyTechModMenus.INCINERATOR_GUI.get(), id, inventory, extraData, 56, 35, 116, 35);
	}
}
