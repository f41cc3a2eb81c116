// Stand-in for Minecraft 1.21.1: a chat/text component (literal or translatable).
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public final class Component {
	private final String text;
	private final boolean translatable;

	private Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static Component literal(String text) {
		return new Component(text, false);
	}

	public static Component translatable(String key) {
		return new Component(key, true);
	}

	public static Component empty() {
		return literal("");
	}

	public String getString() {
		return translatable ? Language.getOrDefault(text) : text;
	}

	/**
	 * Gives the resolved text, unlike the game's components, whose toString is a descriptive form
	 * instead.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
