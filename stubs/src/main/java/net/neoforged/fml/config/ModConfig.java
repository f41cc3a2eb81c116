// Stand-in for NeoForge 21.1: the kinds of mod config a container registers.
package net.neoforged.fml.config;

public class ModConfig {
	public enum Type {
		COMMON, CLIENT, SERVER, STARTUP
	}
}
