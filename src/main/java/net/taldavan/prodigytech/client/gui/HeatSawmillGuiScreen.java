/*
 * Screen for the heat sawmill menu: the shared machine screen with the heat_sawmill_gui texture,
 * plus a heat output bar.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.HeatSawmillGuiMenu;
import net.taldavan.prodigytech.procedures.VisualHeatOutputProcedure;

public class HeatSawmillGuiScreen extends MachineScreen<HeatSawmillGuiMenu> {
	public HeatSawmillGuiScreen(HeatSawmillGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "heat_sawmill_gui");
	}

	@Override
	protected void renderReadings(GuiGraphics guiGraphics) {
		// The heat value is recomputed from the block's position on every frame, and
		// drawHeatOutput clamps it to a bar 0 to 16 pixels tall.
		drawHeatOutput(guiGraphics, VisualHeatOutputProcedure.execute(world, x, y, z));
	}
}
