/*
 * Screen for the dispersing extractor menu; it keeps the empty default readings, so only the
 * background, labels and tooltip of the shared machine screen are drawn.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.DispersingExtractorGuiMenu;

public class DispersingExtractorGuiScreen extends MachineScreen<DispersingExtractorGuiMenu> {
	public DispersingExtractorGuiScreen(DispersingExtractorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "dispersing_extractor_gui");
	}
}
