/*
 * Binds five machine slots, block-entity slots 0 to 4, at (26,17), (26,53), (56,17), (56,53) and
 * (134,35).
 */
package net.taldavan.prodigytech.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;

public class ExplosionFurnaceGuiMenu extends MachineMenu {
	public ExplosionFurnaceGuiMenu(int id, Inventory inventory, RegistryFriendlyByteBuf extraData) {
		super(ProdigyTechModMenus.EXPLOSION_FURNACE_GUI.get(), id, inventory, extraData, 26, 17, 26, 53, 56, 17, 56, 53, 134, 35);
	}
}
