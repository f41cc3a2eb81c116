/*
 * Screen for the funnelling extractor menu; it keeps the empty default readings, so only the
 * background, labels and tooltip of the shared machine screen are drawn.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.FunnellingExtractorGuiMenu;

public class FunnellingExtractorGuiScreen extends MachineScreen<FunnellingExtractorGuiMenu> {
	public FunnellingExtractorGuiScreen(FunnellingExtractorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "funnelling_extractor_gui");
	}
}
