/*
 * Screen for the heat accumulator menu: the shared machine screen with the heat_accumulator_gui
 * texture, showing a line of text about heat input instead of a bar.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.HeatAccumulatorGuiMenu;
import net.taldavan.prodigytech.procedures.OverlayHeatInputHeatAccumulatorProcedure;

public class HeatAccumulatorGuiScreen extends MachineScreen<HeatAccumulatorGuiMenu> {
	public HeatAccumulatorGuiScreen(HeatAccumulatorGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "heat_accumulator_gui");
	}

	@Override
	protected void renderReadings(GuiGraphics guiGraphics) {
		// The procedure's text is drawn at 8,20 relative to the screen image, so no heat bar
		// appears on this screen.
		guiGraphics.drawString(font, OverlayHeatInputHeatAccumulatorProcedure.execute(world, x, y, z), 8, 20, -12829636, false);
	}
}
