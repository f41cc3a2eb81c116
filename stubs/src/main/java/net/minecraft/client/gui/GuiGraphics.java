// Stand-in for Minecraft 1.21.1: records what is drawn instead of rendering it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final List<Drawn> drawn = new ArrayList<>();

	public List<Drawn> drawn() {
		return drawn;
	}

	/** Blits a region of a texture; a texture missing from the classpath fails, as a missing resource would. */
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String path = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		if (GuiGraphics.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + texture);
		drawn.add(new Drawn("blit", texture.toString(), x, y, (int) u, (int) v, width, height, 0));
	}

	public void blit(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		blit(texture, x, y, u, v, width, height, 256, 256);
	}

	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add(new Drawn("string", text, x, y, 0, 0, font.width(text), font.lineHeight, color));
		return x + font.width(text);
	}

	public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		return drawString(font, text.getString(), x, y, color, dropShadow);
	}

	public int drawString(Font font, String text, int x, int y, int color) {
		return drawString(font, text, x, y, color, true);
	}

	public void renderComponentTooltip(Font font, List<Component> lines, int x, int y) {
		lines.forEach(line -> drawn.add(new Drawn("tooltip", line.getString(), x, y, 0, 0, 0, 0, 0)));
	}

	public void renderItem(ItemStack stack, int x, int y) {
		drawn.add(new Drawn("item", stack.toString(), x, y, 0, 0, 16, 16, 0));
	}

	/** One draw call: kind (blit, string, tooltip, item), the texture or text, and where. */
	public record Drawn(String kind, String what, int x, int y, int u, int v, int width, int height, int color) {
	}
}
