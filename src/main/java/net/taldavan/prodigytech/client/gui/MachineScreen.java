/*
 * Base screen for every machine menu, built from the menu's world and block position and a texture
 * name. Each frame, the container screen draws the background via renderBg, then the labels via
 * renderLabels, which adds the subclass's renderReadings; render then adds the tooltip on top.
 * Subclasses build their readings from the helpers drawHeatOutput and drawProgress, which copy
 * parts of the same texture onto the image. updateMenuState writes values into the menu's state
 * map under a combined key.
 */
package net.taldavan.prodigytech.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.taldavan.prodigytech.init.ProdigyTechModScreens;
import net.taldavan.prodigytech.world.inventory.MachineMenu;

/**
 * A machine's screen: its background, title, the readings that a machine adds and the hovered
 * slot's tooltip.
 */
public class MachineScreen<T extends MachineMenu> extends AbstractContainerScreen<T> implements ProdigyTechModScreens.ScreenAccessor {
	/**
	 * World and coordinates are copied from the menu once, so subclasses can pass them straight to
	 * the reading procedures each frame.
	 */
	protected final Level world;
	protected final int x, y, z;
	/**
	 * Example: the name "ore_refinery_gui" gives
	 * prodigy_tech:textures/screens/ore_refinery_gui.png.
	 */
	private final ResourceLocation texture;

	public MachineScreen(T container, Inventory inventory, Component text, String textureName) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.pos.getX();
		this.y = container.pos.getY();
		this.z = container.pos.getZ();
		this.texture = ResourceLocation.parse("prodigy_tech:textures/screens/" + textureName + ".png");
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The parent draws background, slots and labels first; the tooltip comes after so it
		// appears above all of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Copies the texture's top-left imageWidth by imageHeight region to the screen's top-left
		// corner.
		guiGraphics.blit(texture, leftPos, topPos, 0, 0, imageWidth, imageHeight);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// renderLabels runs with drawing shifted to the image's top-left corner, so readings use
		// coordinates relative to the image, not to the window.
		super.renderLabels(guiGraphics, mouseX, mouseY);
		renderReadings(guiGraphics);
	}

	/**
	 * Empty by default, so a screen that does not override it shows only background, title,
	 * inventory label and tooltip.
	 */
	protected void renderReadings(GuiGraphics guiGraphics) {
	}

	/**
	 * The heat output bar, 0 to 16 pixels tall, filling upwards beside the slots.
	 */
	protected void drawHeatOutput(GuiGraphics guiGraphics, double heatOutput) {
		// The clamp happens before the int cast, which then truncates: 10.7 gives 10, -3 gives 0
		// and nothing is drawn, 20 gives 16.
		int height = (int) Math.max(0, Math.min(16, heatOutput));
		// With height 10 the bar goes to y 42..52 from source y 37..47, so its bottom stays at y
		// 52 and it grows upward; source x 176 lies just past the default 176-pixel image width.
		guiGraphics.blit(texture, 160, 52 - height, 176, 47 - height, 8, height);
	}

	/**
	 * The progress arrow, as wide as the progress that the machine's recipe step keeps.
	 */
	protected void drawProgress(GuiGraphics guiGraphics) {
		BlockEntity blockEntity = world.getBlockEntity(menu.pos);
		// The value comes from the block entity in the client's world; with no block entity there
		// the arrow has width 0.
		double progress = blockEntity == null ? 0 : blockEntity.getPersistentData().getDouble("prodigy_tech:progress");
		// The stored value is used directly as the pixel width after truncation: 12.9 draws a
		// 12-pixel-wide arrow.
		guiGraphics.blit(texture, 80, 35, 176, 14, (int) progress, 16);
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// The key joins type and name with a colon, e.g. type 0 and "speed" give "0:speed"; a
		// later call with the same key replaces the earlier value.
		menu.getMenuState().put(elementType + ":" + name, elementState);
	}
}
