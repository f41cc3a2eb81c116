/*
 * Screen for the solid fuel aeroheater menu: the shared machine screen with the
 * solid_fuel_aeroheater_gui texture, plus a heat output bar.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.SolidFuelAeroheaterGuiMenu;
import net.taldavan.prodigytech.procedures.VisualHeatOutputAeroheaterProcedure;

public class SolidFuelAeroheaterGuiScreen extends MachineScreen<SolidFuelAeroheaterGuiMenu> {
	public SolidFuelAeroheaterGuiScreen(SolidFuelAeroheaterGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "solid_fuel_aeroheater_gui");
	}

	@Override
	protected void renderReadings(GuiGraphics guiGraphics) {
		// Uses the aeroheater variant of the heat procedure rather than the one most machine
		// screens use; drawHeatOutput clamps its result to 0..16 pixels.
		drawHeatOutput(guiGraphics, VisualHeatOutputAeroheaterProcedure.execute(world, x, y, z));
	}
}
