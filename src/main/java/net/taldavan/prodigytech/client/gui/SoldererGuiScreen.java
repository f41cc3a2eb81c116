/*
 * Screen for the solderer menu: the shared machine screen with the solderer_gui texture, adding a
 * heat output bar, a progress arrow and a line of text from a gold-related procedure.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.SoldererGuiMenu;
import net.taldavan.prodigytech.procedures.VisualHeatOutputProcedure;
import net.taldavan.prodigytech.procedures.OverlaySoldererGoldProcedure;

public class SoldererGuiScreen extends MachineScreen<SoldererGuiMenu> {
	public SoldererGuiScreen(SoldererGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "solderer_gui");
	}

	@Override
	protected void renderReadings(GuiGraphics guiGraphics) {
		drawHeatOutput(guiGraphics, VisualHeatOutputProcedure.execute(world, x, y, z));
		drawProgress(guiGraphics);
		// The text sits at 8,20 relative to the image, the spot where other screens put nothing,
		// left of the heat bar at x 160.
		guiGraphics.drawString(font, OverlaySoldererGoldProcedure.execute(world, x, y, z), 8, 20, -12829636, false);
	}
}
