/*
 * Screen for the atomic reshaper menu: the shared machine screen drawn with the
 * atomic_reshaper_gui texture, adding a heat output bar whose value is computed from the block's
 * position.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.AtomicReshaperGuiMenu;
import net.taldavan.prodigytech.procedures.VisualHeatOutputProcedure;

public class AtomicReshaperGuiScreen extends MachineScreen<AtomicReshaperGuiMenu> {
	public AtomicReshaperGuiScreen(AtomicReshaperGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "atomic_reshaper_gui");
	}

	@Override
	protected void renderReadings(GuiGraphics guiGraphics) {
		// drawHeatOutput clamps the result to 0..16 pixels, so any value outside that range shows
		// an empty or full bar.
		drawHeatOutput(guiGraphics, VisualHeatOutputProcedure.execute(world, x, y, z));
	}
}
