/*
 * Screen for the rotary grinder menu: the shared machine screen with the rotary_grinder_gui
 * texture, adding a heat output bar and a progress arrow.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.RotaryGrinderGuiMenu;
import net.taldavan.prodigytech.procedures.VisualHeatOutputProcedure;

public class RotaryGrinderGuiScreen extends MachineScreen<RotaryGrinderGuiMenu> {
	public RotaryGrinderGuiScreen(RotaryGrinderGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "rotary_grinder_gui");
	}

	@Override
	protected void renderReadings(GuiGraphics guiGraphics) {
		drawHeatOutput(guiGraphics, VisualHeatOutputProcedure.execute(world, x, y, z));
		// The arrow's width is read from the block entity's stored progress, so it grows as that
		// value rises.
		drawProgress(guiGraphics);
	}
}
