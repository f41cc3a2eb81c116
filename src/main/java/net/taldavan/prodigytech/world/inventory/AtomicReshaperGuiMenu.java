/*
 * Binds three machine slots, block-entity slots 0 to 2, at (44,35), (124,35) and (8,53), ahead of
 * the player's inventory.
 */
package net.taldavan.prodigytech.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;

public class AtomicReshaperGuiMenu extends MachineMenu {
	public AtomicReshaperGuiMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		super(ProdigyTechModMenus.ATOMIC_RESHAPER_GUI.get(), id, inventory, extraData, 44, 35, 124, 35, 8, 53);
	}
}
