// Stand-in for NeoForge 21.1: the loaded mods.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Map<String, ModContainer> containers = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public Optional<? extends ModContainer> getModContainerById(String modId) {
		return Optional.ofNullable(containers.get(modId));
	}

	/**
	 * Not in NeoForge's ModList, which offers no way to add a container once built.
	 */
	public void add(ModContainer container) {
		containers.put(container.getModId(), container);
	}
}
