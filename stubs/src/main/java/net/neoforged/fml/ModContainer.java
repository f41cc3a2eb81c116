// Stand-in for NeoForge 21.1: a loaded mod, its bus and its configs.
package net.neoforged.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	private final String modId;
	private final IEventBus eventBus;
	private final Map<String, ModConfigSpec> configs = new LinkedHashMap<>();

	public ModContainer(String modId, IEventBus eventBus) {
		this.modId = modId;
		this.eventBus = eventBus;
	}

	public String getModId() {
		return modId;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}

	/**
	 * Ignores type, which in NeoForge decides when and where the file loads.
	 */
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
		if (configs.putIfAbsent(fileName, spec) != null)
			throw new IllegalStateException("Config file " + fileName + " is already registered");
	}

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		registerConfig(type, spec, modId + "-" + type.name().toLowerCase() + ".toml");
	}

	/** The configs by file name, for the loader to read. */
	public Map<String, ModConfigSpec> getConfigs() {
		return configs;
	}
}
