/*
 * Screen for the explosion furnace menu: the shared machine screen with the explosion_furnace_gui
 * texture, which shows two translated labels instead of a heat bar when a display procedure allows
 * it.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.taldavan.prodigytech.world.inventory.ExplosionFurnaceGuiMenu;
import net.taldavan.prodigytech.procedures.ExplosionFurnaceGUIDisplayProcedure;

public class ExplosionFurnaceGuiScreen extends MachineScreen<ExplosionFurnaceGuiMenu> {
	public ExplosionFurnaceGuiScreen(ExplosionFurnaceGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, "explosion_furnace_gui");
	}

	@Override
	protected void renderReadings(GuiGraphics guiGraphics) {
		// The procedure takes no arguments, so whether the labels show cannot depend on this
		// block's position or contents.
		if (ExplosionFurnaceGUIDisplayProcedure.execute()) {
			// Both labels sit at x 80, relative to the screen image, with the force label above
			// the recipe label.
			guiGraphics.drawString(font, Component.translatable("gui.prodigy_tech.explosion_furnace_gui.label_force"), 80, 20, -12829636, false);
			guiGraphics.drawString(font, Component.translatable("gui.prodigy_tech.explosion_furnace_gui.label_recipe"), 80, 56, -12829636, false);
		}
	}
}
