/*
 * Binds five machine slots, block-entity slots 0 to 4, at (20,35), (8,62), (44,17), (44,53) and
 * (116,35), in that order.
 */
package net.taldavan.prodigytech.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;

public class SoldererGuiMenu extends MachineMenu {
	public SoldererGuiMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		super(ProdigyTechModMenus.SOLDERER_GUI.get(), id, inventory, extraData, 20, 35, 8, 62, 44, 17, 44, 53, 116, 35);
	}
}
