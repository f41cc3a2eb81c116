/*
 * Registers one creative-mode tab in the prodigy_tech namespace and adds one mod item to a vanilla
 * tab. The tab is declared through a DeferredRegister, so it exists only once REGISTRY is attached
 * to the mod event bus. Its icon and contents are suppliers that are evaluated later, after the
 * referenced blocks and items have been registered. The separate handler runs whenever any
 * creative tab's contents are built, and it acts only for the tools-and-utilities tab.
 */
package net.taldavan.prodigytech.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ProdigyTechModTabs {
	/**
	 * Every entry added here is namespaced "prodigy_tech", so the tab below gets the id
	 * prodigy_tech:creative.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "prodigy_tech");
	/**
	 * The icon is wrapped in a supplier because the aeroheater block holder cannot be resolved
	 * when the tab is declared, only after registration. The displayItems lambda runs each time
	 * the tab contents are rebuilt, and entries appear in the exact order of the accept calls.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CREATIVE = REGISTRY.register("creative", () ->
			CreativeModeTab.builder().title(Component.translatable("item_group.prodigy_tech.creative")).icon(() ->
					new ItemStack(ProdigyTechModBlocks.SOLID_FUEL_AEROHEATER.get())).displayItems((parameters, tabData) -> {
				// Block entries go through asItem() to get their item form, while item-registry
				// entries are passed directly. Vanilla's display builder throws if the same stack
				// is added twice to one tab, so each entry must stay unique.
				tabData.accept(ProdigyTechModBlocks.EXPLOSION_FURNACE.get().asItem());
				tabData.accept(ProdigyTechModBlocks.MAGMATIC_AEROHEATER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.SOLID_FUEL_AEROHEATER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ENERGION_AEROHEATER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.TARTARIC_AEROHEATER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.CAPACITOR_AEROHEATER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.INCINERATOR.get().asItem());
				tabData.accept(ProdigyTechModBlocks.BLOWER_FURNACE.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ROTARY_GRINDER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.HEAT_SAWMILL.get().asItem());
				tabData.accept(ProdigyTechModBlocks.FOOD_PURIFIER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.SOLDERER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.MAGNETIC_REASSEMBLER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ORE_REFINERY.get().asItem());
				tabData.accept(ProdigyTechModBlocks.AUTOMATIC_CRYSTAL_CUTTER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.HEAT_ACCUMULATOR.get().asItem());
				tabData.accept(ProdigyTechModBlocks.FUEL_REPROCESSOR.get().asItem());
				tabData.accept(ProdigyTechModBlocks.FOOD_ENRICHER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.PRIMORDIALIS_REACTOR.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ATOMIC_RESHAPER.get().asItem());
				tabData.accept(ProdigyTechModBlocks.AIR_FUNNEL.get().asItem());
				// This one comes from the item registry, not the block registry, even though it
				// sits among the funnel and extractor blocks.
				tabData.accept(ProdigyTechModItems.WORMHOLE_FUNNEL.get());
				tabData.accept(ProdigyTechModBlocks.LINEAR_EXTRACTOR.get().asItem());
				tabData.accept(ProdigyTechModBlocks.FUNNELLING_EXTRACTOR.get().asItem());
				tabData.accept(ProdigyTechModBlocks.DISPERSING_EXTRACTOR.get().asItem());
				// Building blocks follow the machines and precede the crafting materials.
				tabData.accept(ProdigyTechModBlocks.ZORRA_LOG.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ZORRA_WOOD.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ZORRA_PLANKS.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ZORRA_LEAVES.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ZORRA_SAPLING.get().asItem());
				tabData.accept(ProdigyTechModBlocks.FERRAMIC_BLOCK.get().asItem());
				tabData.accept(ProdigyTechModBlocks.CARBON_PLATE_BLOCK.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ZORRASTEEL_BLOCK.get().asItem());
				tabData.accept(ProdigyTechModBlocks.CHARRED_COBBLESTONE.get().asItem());
				tabData.accept(ProdigyTechModBlocks.CHARRED_STONE.get().asItem());
				tabData.accept(ProdigyTechModBlocks.CHARRED_STONE_BRICKS.get().asItem());
				tabData.accept(ProdigyTechModBlocks.ASH_BRICKS.get().asItem());
				tabData.accept(ProdigyTechModBlocks.PARTICLE_BOARD.get().asItem());
				tabData.accept(ProdigyTechModBlocks.PARTICLE_BOARD_PLANKS.get().asItem());
				// From here on, entries are plain items, apart from the crystal seed block on the
				// last block line.
				tabData.accept(ProdigyTechModItems.FERRAMIC_INGOT.get());
				tabData.accept(ProdigyTechModItems.FERRAMIC_NUGGET.get());
				tabData.accept(ProdigyTechModItems.FERRAMIC_GEAR.get());
				tabData.accept(ProdigyTechModItems.ASH.get());
				tabData.accept(ProdigyTechModItems.FLOUR.get());
				tabData.accept(ProdigyTechModItems.SAW_DUST.get());
				tabData.accept(ProdigyTechModItems.GROUND_MEAT.get());
				tabData.accept(ProdigyTechModItems.MEAT_PATTY.get());
				tabData.accept(ProdigyTechModItems.COAL_DUST.get());
				tabData.accept(ProdigyTechModItems.FERRAMIC_DUST.get());
				tabData.accept(ProdigyTechModItems.FERRAMIC_TINY_DUST.get());
				tabData.accept(ProdigyTechModItems.IRON_DUST.get());
				tabData.accept(ProdigyTechModItems.IRON_TINY_DUST.get());
				tabData.accept(ProdigyTechModItems.COPPER_DUST.get());
				tabData.accept(ProdigyTechModItems.COPPER_TINY_DUST.get());
				tabData.accept(ProdigyTechModItems.GOLD_DUST.get());
				tabData.accept(ProdigyTechModItems.GOLD_TINY_DUST.get());
				tabData.accept(ProdigyTechModItems.DIAMOND_DUST.get());
				tabData.accept(ProdigyTechModItems.EMERALD_DUST.get());
				tabData.accept(ProdigyTechModItems.QUARTZ_DUST.get());
				tabData.accept(ProdigyTechModItems.CARBON_PLATE.get());
				tabData.accept(ProdigyTechModItems.ENRICHED_FUEL.get());
				tabData.accept(ProdigyTechModItems.INFERNO_FUEL.get());
				tabData.accept(ProdigyTechModItems.INFERNO_CRYSTAL.get());
				tabData.accept(ProdigyTechModItems.SUGAR_CUBE.get());
				tabData.accept(ProdigyTechModItems.CIRCUIT_PLATE.get());
				tabData.accept(ProdigyTechModItems.CRUDE_CIRCUIT.get());
				tabData.accept(ProdigyTechModItems.REFINED_CIRCUIT.get());
				tabData.accept(ProdigyTechModItems.PERFECTED_CIRCUIT.get());
				tabData.accept(ProdigyTechModItems.CRUDE_CIRCUIT_PATTERN.get());
				tabData.accept(ProdigyTechModItems.REFINED_CIRCUIT_PATTERN.get());
				tabData.accept(ProdigyTechModItems.PERFECTED_CIRCUIT_PATTERN.get());
				tabData.accept(ProdigyTechModItems.HEAT_CAPACITOR_125.get());
				tabData.accept(ProdigyTechModItems.HEAT_CAPACITOR_250.get());
				tabData.accept(ProdigyTechModItems.HEAT_CAPACITOR_500.get());
				tabData.accept(ProdigyTechModItems.HEAT_CAPACITOR_1000.get());
				tabData.accept(ProdigyTechModItems.FUEL_PELLET_1.get());
				tabData.accept(ProdigyTechModItems.FUEL_PELLET_4.get());
				tabData.accept(ProdigyTechModItems.FUEL_PELLET_16.get());
				tabData.accept(ProdigyTechModItems.FUEL_PELLET_64.get());
				tabData.accept(ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED.get().asItem());
				tabData.accept(ProdigyTechModItems.ENERGION_DUST.get());
				tabData.accept(ProdigyTechModItems.CRYSTAL_CUTTER.get());
				tabData.accept(ProdigyTechModItems.WORMHOLE_LINKER.get());
				tabData.accept(ProdigyTechModItems.FERRAMIC_HANDBOW.get());
				tabData.accept(ProdigyTechModItems.PRIMORDIUM.get());
				tabData.accept(ProdigyTechModItems.AETERNUS_CRYSTAL.get());
				tabData.accept(ProdigyTechModItems.ZORRA_LEAF.get());
				tabData.accept(ProdigyTechModItems.RAW_ZORRASTEEL_INGOT.get());
				tabData.accept(ProdigyTechModItems.ZORRASTEEL_INGOT.get());
				tabData.accept(ProdigyTechModItems.TARTARIC_STOKER.get());
				tabData.accept(ProdigyTechModItems.ZORRASTEEL_HANDBOW.get());
				tabData.accept(ProdigyTechModItems.ZORRASTEEL_SWORD.get());
			}).build());

	/**
	 * Called once per creative tab being built, including vanilla and other mods' tabs, so the key
	 * check below is what limits the effect.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Comparing with == works because vanilla interns ResourceKey instances. The crystal
		// cutter therefore appears in both this vanilla tab and the mod tab.
		if (tabData.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
		tabData.accept(ProdigyTechModItems.CRYSTAL_CUTTER.get());
		}
	}
}
