/*
 * Screen for the automatic crystal cutter menu: the shared machine screen with the
 * automatic_crystal_cutter_gui texture, plus a heat output bar.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.AutomaticCrystalCutterGuiMenu;
import net.taldavan.prodigytech.procedures.VisualHeatOutputProcedure;

public class AutomaticCrystalCutterGuiScreen extends MachineScreen<AutomaticCrystalCutterGuiMenu> {
	public AutomaticCrystalCutterGuiScreen(AutomaticCrystalCutterGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "automatic_crystal_cutter_gui");
	}

	@Override
	protected void renderReadings(GuiGraphics guiGraphics) {
		// The heat value is recomputed from the block's position on every frame, and
		// drawHeatOutput clamps it to a bar 0 to 16 pixels tall.
		drawHeatOutput(guiGraphics, VisualHeatOutputProcedure.execute(world, x, y, z));
	}
}
