/*
 * Screen for the linear extractor menu; it keeps the empty default readings, so the shared machine
 * screen draws only its standard parts.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.LinearExtractorGuiMenu;

public class LinearExtractorGuiScreen extends MachineScreen<LinearExtractorGuiMenu> {
	public LinearExtractorGuiScreen(LinearExtractorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "linear_extractor_gui");
	}
}
