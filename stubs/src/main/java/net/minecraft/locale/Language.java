// Stand-in for Minecraft 1.21.1: the en_us lang table.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

/**
 * One static table here, where the game reads through a replaceable Language instance.
 */
public final class Language {
	private static final Map<String, String> TABLE = new HashMap<>();

	public static void load(Map<String, String> entries) {
		TABLE.putAll(entries);
	}

	public static String getOrDefault(String key) {
		return TABLE.getOrDefault(key, key);
	}

	public static boolean has(String key) {
		return TABLE.containsKey(key);
	}
}
