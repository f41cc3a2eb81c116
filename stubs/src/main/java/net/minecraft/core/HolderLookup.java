// Stand-in for Minecraft 1.21.1: access to registries while (de)serialising.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
		Provider EMPTY = new Provider() {
		};
	}
}
