/*
 * Sets the mod up when the loader builds it: it hands the block, item, block entity, menu and tab
 * registers to the mod event bus, registers two common config files, and adds a listener that
 * declares the menu state payload once payload handlers are collected.
 */
package net.taldavan.prodigytech;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.configuration.ProdigyTechConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModBlockEntities;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;
import net.taldavan.prodigytech.init.ProdigyTechModTabs;
import net.taldavan.prodigytech.network.MenuStateUpdateMessage;

/**
 * The mod's start: attaches the registers to the mod bus and registers both config files. The
 * recipe registers attach themselves in ProdigyTechModRecipeTypes.
 */
@Mod("prodigy_tech")
public class ProdigyTechMod {
	public static final String MODID = "prodigy_tech";

	public ProdigyTechMod(IEventBus modEventBus, ModContainer modContainer) {
		ProdigyTechModBlocks.REGISTRY.register(modEventBus);
		ProdigyTechModItems.REGISTRY.register(modEventBus);
		ProdigyTechModBlockEntities.REGISTRY.register(modEventBus);
		ProdigyTechModMenus.REGISTRY.register(modEventBus);
		ProdigyTechModTabs.REGISTRY.register(modEventBus);
		// Both specs are COMMON configs, so only their file names tell them apart; each name is
		// built from MODID, giving prodigy_tech-config.toml here.
		modContainer.registerConfig(ModConfig.Type.COMMON, ConfigConfiguration.SPEC, MODID + "-config.toml");
		modContainer.registerConfig(ModConfig.Type.COMMON, ProdigyTechConfigConfiguration.SPEC, MODID + "-prodigy_tech_config.toml");
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, ProdigyTechMod::registerNetworking);
	}

	private static void registerNetworking(RegisterPayloadHandlersEvent event) {
		// The payload is registered under version "1" and may travel in either direction; on
		// arrival, each side passes it to MenuStateUpdateMessage.handleData.
		event.registrar("1").playBidirectional(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
