/*
 * Registers every item of the mod under the "prodigy_tech" namespace through one NeoForge deferred
 * item register, and hooks client-side model properties onto a few of those items. Two kinds of
 * entries share the register: standalone items created from their own item classes, and block
 * items that wrap blocks already declared as holders in ProdigyTechModBlocks. Each field is a
 * handle rather than an item, because NeoForge only runs the suppliers when the item registry is
 * filled, so get() on a field works only after that point. The nested client handler runs once
 * during client setup and registers a numeric model property for four heat capacitors and the
 * purified food, each read from its provider procedure.
 */
package net.taldavan.prodigytech.init;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.taldavan.prodigytech.item.AeternusCrystalItem;
import net.taldavan.prodigytech.item.AshItem;
import net.taldavan.prodigytech.item.CarbonPlateItem;
import net.taldavan.prodigytech.item.CircuitPlateItem;
import net.taldavan.prodigytech.item.CoalDustItem;
import net.taldavan.prodigytech.item.CopperDustItem;
import net.taldavan.prodigytech.item.CopperTinyDustItem;
import net.taldavan.prodigytech.item.CrudeCircuitItem;
import net.taldavan.prodigytech.item.CrudeCircuitPatternItem;
import net.taldavan.prodigytech.item.CrystalCutterItem;
import net.taldavan.prodigytech.item.DiamondDustItem;
import net.taldavan.prodigytech.item.EmeraldDustItem;
import net.taldavan.prodigytech.item.EnergionDustItem;
import net.taldavan.prodigytech.item.EnrichedFuelItem;
import net.taldavan.prodigytech.item.FerramicDustItem;
import net.taldavan.prodigytech.item.FerramicGearItem;
import net.taldavan.prodigytech.item.FerramicHandbowItem;
import net.taldavan.prodigytech.item.FerramicIngotItem;
import net.taldavan.prodigytech.item.FerramicNuggetItem;
import net.taldavan.prodigytech.item.FerramicTinyDustItem;
import net.taldavan.prodigytech.item.FlourItem;
import net.taldavan.prodigytech.item.FuelPellet16Item;
import net.taldavan.prodigytech.item.FuelPellet1Item;
import net.taldavan.prodigytech.item.FuelPellet4Item;
import net.taldavan.prodigytech.item.FuelPellet64Item;
import net.taldavan.prodigytech.item.GoldDustItem;
import net.taldavan.prodigytech.item.GoldTinyDustItem;
import net.taldavan.prodigytech.item.GroundMeatItem;
import net.taldavan.prodigytech.item.HeatCapacitor1000Item;
import net.taldavan.prodigytech.item.HeatCapacitor125Item;
import net.taldavan.prodigytech.item.HeatCapacitor250Item;
import net.taldavan.prodigytech.item.HeatCapacitor500Item;
import net.taldavan.prodigytech.item.InfernoCrystalItem;
import net.taldavan.prodigytech.item.InfernoFuelItem;
import net.taldavan.prodigytech.item.IronDustItem;
import net.taldavan.prodigytech.item.IronTinyDustItem;
import net.taldavan.prodigytech.item.MeatPattyItem;
import net.taldavan.prodigytech.item.PerfectedCircuitItem;
import net.taldavan.prodigytech.item.PerfectedCircuitPatternItem;
import net.taldavan.prodigytech.item.PrimordiumItem;
import net.taldavan.prodigytech.item.PurifiedFoodItem;
import net.taldavan.prodigytech.item.QuartzDustItem;
import net.taldavan.prodigytech.item.RawZorrasteelIngotItem;
import net.taldavan.prodigytech.item.RefinedCircuitItem;
import net.taldavan.prodigytech.item.RefinedCircuitPatternItem;
import net.taldavan.prodigytech.item.SawDustItem;
import net.taldavan.prodigytech.item.SugarCubeItem;
import net.taldavan.prodigytech.item.TartaricStokerItem;
import net.taldavan.prodigytech.item.WormholeFunnelItem;
import net.taldavan.prodigytech.item.WormholeLinkerItem;
import net.taldavan.prodigytech.item.ZorraLeafItem;
import net.taldavan.prodigytech.item.ZorrasteelHandbowItem;
import net.taldavan.prodigytech.item.ZorrasteelIngotItem;
import net.taldavan.prodigytech.item.ZorrasteelSwordItem;
import net.taldavan.prodigytech.procedures.HeatCapacitor1000ProviderProcedure;
import net.taldavan.prodigytech.procedures.HeatCapacitor125ProviderProcedure;
import net.taldavan.prodigytech.procedures.HeatCapacitor250ProviderProcedure;
import net.taldavan.prodigytech.procedures.HeatCapacitor500ProviderProcedure;
import net.taldavan.prodigytech.procedures.PurifiedFoodProviderProcedure;

public class ProdigyTechModItems {
	/**
	 * Static fields initialize in textual order, so this register must stay first: every field
	 * below calls REGISTRY.register, directly or through block(), and moving this line lower would
	 * make those calls see null and fail class initialization with a NullPointerException.
	 */
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("prodigy_tech");
	/**
	 * Block items take their registry name from the block holder's id path rather than a literal,
	 * so the item always shares the block's name. Reading ProdigyTechModBlocks here forces that
	 * class to initialize first, which is fine because its holders already know their ids before
	 * any block is actually built.
	 */
	public static final DeferredItem<Item> MAGMATIC_AEROHEATER = block(ProdigyTechModBlocks.MAGMATIC_AEROHEATER);
	/**
	 * Standalone items pass an explicit path plus a constructor reference used as the supplier, so
	 * the item class is not instantiated until registration time. Each path, whether written here
	 * or derived from a block id, must be unique within REGISTRY, since the deferred register
	 * rejects a second entry with the same name when the field initializes.
	 */
	public static final DeferredItem<Item> PRIMORDIUM = REGISTRY.register("primordium", PrimordiumItem::new);
	public static final DeferredItem<Item> GOLD_TINY_DUST = REGISTRY.register("gold_tiny_dust", GoldTinyDustItem::new);
	public static final DeferredItem<Item> ATOMIC_RESHAPER = block(ProdigyTechModBlocks.ATOMIC_RESHAPER);
	public static final DeferredItem<Item> BLOWER_FURNACE = block(ProdigyTechModBlocks.BLOWER_FURNACE);
	public static final DeferredItem<Item> AETERNUS_CRYSTAL = REGISTRY.register("aeternus_crystal", AeternusCrystalItem::new);
	public static final DeferredItem<Item> ASH = REGISTRY.register("ash", AshItem::new);
	public static final DeferredItem<Item> CARBON_PLATE = REGISTRY.register("carbon_plate", CarbonPlateItem::new);
	public static final DeferredItem<Item> CIRCUIT_PLATE = REGISTRY.register("circuit_plate", CircuitPlateItem::new);
	public static final DeferredItem<Item> COAL_DUST = REGISTRY.register("coal_dust", CoalDustItem::new);
	public static final DeferredItem<Item> COPPER_DUST = REGISTRY.register("copper_dust", CopperDustItem::new);
	public static final DeferredItem<Item> COPPER_TINY_DUST = REGISTRY.register("copper_tiny_dust", CopperTinyDustItem::new);
	public static final DeferredItem<Item> CRUDE_CIRCUIT = REGISTRY.register("crude_circuit", CrudeCircuitItem::new);
	public static final DeferredItem<Item> CRYSTAL_CUTTER = REGISTRY.register("crystal_cutter", CrystalCutterItem::new);
	public static final DeferredItem<Item> DIAMOND_DUST = REGISTRY.register("diamond_dust", DiamondDustItem::new);
	public static final DeferredItem<Item> EMERALD_DUST = REGISTRY.register("emerald_dust", EmeraldDustItem::new);
	public static final DeferredItem<Item> ENERGION_DUST = REGISTRY.register("energion_dust", EnergionDustItem::new);
	public static final DeferredItem<Item> ENRICHED_FUEL = REGISTRY.register("enriched_fuel", EnrichedFuelItem::new);
	public static final DeferredItem<Item> FERRAMIC_DUST = REGISTRY.register("ferramic_dust", FerramicDustItem::new);
	public static final DeferredItem<Item> FERRAMIC_GEAR = REGISTRY.register("ferramic_gear", FerramicGearItem::new);
	public static final DeferredItem<Item> FERRAMIC_INGOT = REGISTRY.register("ferramic_ingot", FerramicIngotItem::new);
	public static final DeferredItem<Item> FERRAMIC_NUGGET = REGISTRY.register("ferramic_nugget", FerramicNuggetItem::new);
	public static final DeferredItem<Item> FERRAMIC_TINY_DUST = REGISTRY.register("ferramic_tiny_dust", FerramicTinyDustItem::new);
	public static final DeferredItem<Item> FLOUR = REGISTRY.register("flour", FlourItem::new);
	public static final DeferredItem<Item> FUEL_PELLET_1 = REGISTRY.register("fuel_pellet_1", FuelPellet1Item::new);
	public static final DeferredItem<Item> FUEL_PELLET_4 = REGISTRY.register("fuel_pellet_4", FuelPellet4Item::new);
	public static final DeferredItem<Item> FUEL_PELLET_16 = REGISTRY.register("fuel_pellet_16", FuelPellet16Item::new);
	public static final DeferredItem<Item> FUEL_PELLET_64 = REGISTRY.register("fuel_pellet_64", FuelPellet64Item::new);
	public static final DeferredItem<Item> GOLD_DUST = REGISTRY.register("gold_dust", GoldDustItem::new);
	public static final DeferredItem<Item> INFERNO_CRYSTAL = REGISTRY.register("inferno_crystal", InfernoCrystalItem::new);
	public static final DeferredItem<Item> INFERNO_FUEL = REGISTRY.register("inferno_fuel", InfernoFuelItem::new);
	public static final DeferredItem<Item> IRON_DUST = REGISTRY.register("iron_dust", IronDustItem::new);
	public static final DeferredItem<Item> IRON_TINY_DUST = REGISTRY.register("iron_tiny_dust", IronTinyDustItem::new);
	public static final DeferredItem<Item> MEAT_PATTY = REGISTRY.register("meat_patty", MeatPattyItem::new);
	public static final DeferredItem<Item> CRUDE_CIRCUIT_PATTERN = REGISTRY.register("crude_circuit_pattern", CrudeCircuitPatternItem::new);
	public static final DeferredItem<Item> PERFECTED_CIRCUIT = REGISTRY.register("perfected_circuit", PerfectedCircuitItem::new);
	public static final DeferredItem<Item> PERFECTED_CIRCUIT_PATTERN = REGISTRY.register("perfected_circuit_pattern", PerfectedCircuitPatternItem::new);
	public static final DeferredItem<Item> QUARTZ_DUST = REGISTRY.register("quartz_dust", QuartzDustItem::new);
	public static final DeferredItem<Item> REFINED_CIRCUIT = REGISTRY.register("refined_circuit", RefinedCircuitItem::new);
	public static final DeferredItem<Item> REFINED_CIRCUIT_PATTERN = REGISTRY.register("refined_circuit_pattern", RefinedCircuitPatternItem::new);
	public static final DeferredItem<Item> SAW_DUST = REGISTRY.register("saw_dust", SawDustItem::new);
	public static final DeferredItem<Item> SUGAR_CUBE = REGISTRY.register("sugar_cube", SugarCubeItem::new);
	public static final DeferredItem<Item> TARTARIC_STOKER = REGISTRY.register("tartaric_stoker", TartaricStokerItem::new);
	public static final DeferredItem<Item> ZORRA_LEAF = REGISTRY.register("zorra_leaf", ZorraLeafItem::new);
	public static final DeferredItem<Item> ZORRASTEEL_INGOT = REGISTRY.register("zorrasteel_ingot", ZorrasteelIngotItem::new);
	public static final DeferredItem<Item> RAW_ZORRASTEEL_INGOT = REGISTRY.register("raw_zorrasteel_ingot", RawZorrasteelIngotItem::new);
	public static final DeferredItem<Item> FOOD_ENRICHER = block(ProdigyTechModBlocks.FOOD_ENRICHER);
	public static final DeferredItem<Item> FOOD_PURIFIER = block(ProdigyTechModBlocks.FOOD_PURIFIER);
	public static final DeferredItem<Item> FUEL_REPROCESSOR = block(ProdigyTechModBlocks.FUEL_REPROCESSOR);
	public static final DeferredItem<Item> HEAT_SAWMILL = block(ProdigyTechModBlocks.HEAT_SAWMILL);
	public static final DeferredItem<Item> MAGNETIC_REASSEMBLER = block(ProdigyTechModBlocks.MAGNETIC_REASSEMBLER);
	public static final DeferredItem<Item> INCINERATOR = block(ProdigyTechModBlocks.INCINERATOR);
	public static final DeferredItem<Item> SOLID_FUEL_AEROHEATER = block(ProdigyTechModBlocks.SOLID_FUEL_AEROHEATER);
	public static final DeferredItem<Item> ROTARY_GRINDER = block(ProdigyTechModBlocks.ROTARY_GRINDER);
	public static final DeferredItem<Item> SOLDERER = block(ProdigyTechModBlocks.SOLDERER);
	public static final DeferredItem<Item> ORE_REFINERY = block(ProdigyTechModBlocks.ORE_REFINERY);
	public static final DeferredItem<Item> GROUND_MEAT = REGISTRY.register("ground_meat", GroundMeatItem::new);
	public static final DeferredItem<Item> AUTOMATIC_CRYSTAL_CUTTER = block(ProdigyTechModBlocks.AUTOMATIC_CRYSTAL_CUTTER);
	public static final DeferredItem<Item> HEAT_ACCUMULATOR = block(ProdigyTechModBlocks.HEAT_ACCUMULATOR);
	public static final DeferredItem<Item> PRIMORDIALIS_REACTOR = block(ProdigyTechModBlocks.PRIMORDIALIS_REACTOR);
	public static final DeferredItem<Item> EXPLOSION_FURNACE = block(ProdigyTechModBlocks.EXPLOSION_FURNACE);
	public static final DeferredItem<Item> CAPACITOR_AEROHEATER = block(ProdigyTechModBlocks.CAPACITOR_AEROHEATER);
	public static final DeferredItem<Item> ENERGION_AEROHEATER = block(ProdigyTechModBlocks.ENERGION_AEROHEATER);
	public static final DeferredItem<Item> TARTARIC_AEROHEATER = block(ProdigyTechModBlocks.TARTARIC_AEROHEATER);
	public static final DeferredItem<Item> AIR_FUNNEL = block(ProdigyTechModBlocks.AIR_FUNNEL);
	public static final DeferredItem<Item> ZORRA_SAPLING = block(ProdigyTechModBlocks.ZORRA_SAPLING);
	public static final DeferredItem<Item> ZORRA_LEAVES = block(ProdigyTechModBlocks.ZORRA_LEAVES);
	public static final DeferredItem<Item> ASH_BRICKS = block(ProdigyTechModBlocks.ASH_BRICKS);
	public static final DeferredItem<Item> CARBON_PLATE_BLOCK = block(ProdigyTechModBlocks.CARBON_PLATE_BLOCK);
	public static final DeferredItem<Item> CHARRED_COBBLESTONE = block(ProdigyTechModBlocks.CHARRED_COBBLESTONE);
	public static final DeferredItem<Item> CHARRED_STONE = block(ProdigyTechModBlocks.CHARRED_STONE);
	public static final DeferredItem<Item> CHARRED_STONE_BRICKS = block(ProdigyTechModBlocks.CHARRED_STONE_BRICKS);
	public static final DeferredItem<Item> FERRAMIC_BLOCK = block(ProdigyTechModBlocks.FERRAMIC_BLOCK);
	public static final DeferredItem<Item> PARTICLE_BOARD = block(ProdigyTechModBlocks.PARTICLE_BOARD);
	public static final DeferredItem<Item> PARTICLE_BOARD_PLANKS = block(ProdigyTechModBlocks.PARTICLE_BOARD_PLANKS);
	public static final DeferredItem<Item> ZORRA_LOG = block(ProdigyTechModBlocks.ZORRA_LOG);
	public static final DeferredItem<Item> ZORRA_PLANKS = block(ProdigyTechModBlocks.ZORRA_PLANKS);
	/**
	 * The four heat capacitor handles are referenced again by ItemsClientSideHandler, which
	 * attaches a stored-heat model property to each, so renaming or removing one of these fields
	 * means changing the matching property registration too.
	 */
	public static final DeferredItem<Item> HEAT_CAPACITOR_125 = REGISTRY.register("heat_capacitor_125", HeatCapacitor125Item::new);
	public static final DeferredItem<Item> HEAT_CAPACITOR_250 = REGISTRY.register("heat_capacitor_250", HeatCapacitor250Item::new);
	public static final DeferredItem<Item> HEAT_CAPACITOR_500 = REGISTRY.register("heat_capacitor_500", HeatCapacitor500Item::new);
	public static final DeferredItem<Item> HEAT_CAPACITOR_1000 = REGISTRY.register("heat_capacitor_1000", HeatCapacitor1000Item::new);
	public static final DeferredItem<Item> ZORRASTEEL_BLOCK = block(ProdigyTechModBlocks.ZORRASTEEL_BLOCK);
	public static final DeferredItem<Item> ZORRA_WOOD = block(ProdigyTechModBlocks.ZORRA_WOOD);
	/**
	 * Each numbered seed block gets its own block item, registered under that block's own id path,
	 * so every stage exists as a separate item entry.
	 */
	public static final DeferredItem<Item> ENERGION_CRYSTAL_SEED = block(ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED);
	public static final DeferredItem<Item> ENERGION_CRYSTAL_SEED_1 = block(ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_1);
	public static final DeferredItem<Item> ENERGION_CRYSTAL_SEED_2 = block(ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_2);
	public static final DeferredItem<Item> ENERGION_CRYSTAL_SEED_3 = block(ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_3);
	public static final DeferredItem<Item> ENERGION_CRYSTAL_SEED_4 = block(ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_4);
	public static final DeferredItem<Item> ENERGION_CRYSTAL_SEED_5 = block(ProdigyTechModBlocks.ENERGION_CRYSTAL_SEED_5);
	public static final DeferredItem<Item> FERRAMIC_HANDBOW = REGISTRY.register("ferramic_handbow", FerramicHandbowItem::new);
	public static final DeferredItem<Item> ZORRASTEEL_HANDBOW = REGISTRY.register("zorrasteel_handbow", ZorrasteelHandbowItem::new);
	public static final DeferredItem<Item> ZORRASTEEL_SWORD = REGISTRY.register("zorrasteel_sword", ZorrasteelSwordItem::new);
	public static final DeferredItem<Item> WORMHOLE_LINKER = REGISTRY.register("wormhole_linker", WormholeLinkerItem::new);
	/**
	 * This handle is also read by the client handler, which gives the purified food a value-based
	 * model property.
	 */
	public static final DeferredItem<Item> PURIFIED_FOOD = REGISTRY.register("purified_food", PurifiedFoodItem::new);
	/**
	 * This block item is named after the block's id path, while the next line registers a separate
	 * standalone item under the literal "wormhole_funnel"; the block's path therefore has to
	 * differ from that literal, or the register rejects the second name.
	 */
	public static final DeferredItem<Item> WORMHOLE_FUNNEL_BLOCK = block(ProdigyTechModBlocks.WORMHOLE_FUNNEL_BLOCK);
	public static final DeferredItem<Item> WORMHOLE_FUNNEL = REGISTRY.register("wormhole_funnel", WormholeFunnelItem::new);
	public static final DeferredItem<Item> LINEAR_EXTRACTOR = block(ProdigyTechModBlocks.LINEAR_EXTRACTOR);
	public static final DeferredItem<Item> FUNNELLING_EXTRACTOR = block(ProdigyTechModBlocks.FUNNELLING_EXTRACTOR);
	public static final DeferredItem<Item> DISPERSING_EXTRACTOR = block(ProdigyTechModBlocks.DISPERSING_EXTRACTOR);

	/**
	 * Shorthand used by every block-item field in this class: it supplies a fresh default
	 * Item.Properties, so each block item gets its own properties object and none of them shares
	 * settings with another.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Only the path of the block id is reused, so the namespace comes from REGISTRY, not from the
	 * block holder. block.get() sits inside the supplier on purpose: NeoForge fills the block
	 * registry before the item registry, so by the time this lambda runs the holder is bound,
	 * whereas calling get() while the field initializes would throw because no block exists yet.
	 * The properties object is captured and handed to the BlockItem constructor unchanged.
	 */
	private static DeferredItem<Item> block(DeferredHolder<Block, Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().getPath(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Subscribed to the mod event bus and limited to the client distribution, so a dedicated
	 * server never loads this class or the client-only ItemProperties it references.
	 */
	@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ItemsClientSideHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public static void clientLoad(FMLClientSetupEvent event) {
			// Client setup handlers can run in parallel with other mods, and ItemProperties keeps
			// its registrations in a shared map, so the work is queued to run on the main thread
			// after the event instead of running in place.
			event.enqueueWork(() -> {
				// The property function receives the stack being rendered, the client level, the
				// holding entity and a seed, but only the stack is passed on; the procedure's
				// result is cast to float because property functions must return a float. Model
				// overrides in the item's JSON compare this value against their predicate
				// thresholds to pick a texture, and the function is evaluated whenever the stack
				// is drawn, so the procedure should stay cheap. The id names the namespace
				// explicitly, so it must match the namespace used in the model file.
				ItemProperties.register(ProdigyTechModItems.HEAT_CAPACITOR_125.get(), ResourceLocation.parse("prodigy_tech:heat_capacitor_125_stored_heat"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) HeatCapacitor125ProviderProcedure.execute(itemStackToRender));
				// Same pattern as the line above, with the 250 capacitor's own procedure and its
				// own property id.
				ItemProperties.register(ProdigyTechModItems.HEAT_CAPACITOR_250.get(), ResourceLocation.parse("prodigy_tech:heat_capacitor_250_stored_heat"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) HeatCapacitor250ProviderProcedure.execute(itemStackToRender));
				// Same pattern for the 500 capacitor; each capacitor keeps a distinct property id,
				// so a model override for one capacitor does not match another.
				ItemProperties.register(ProdigyTechModItems.HEAT_CAPACITOR_500.get(), ResourceLocation.parse("prodigy_tech:heat_capacitor_500_stored_heat"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) HeatCapacitor500ProviderProcedure.execute(itemStackToRender));
				// Same pattern for the 1000 capacitor, which completes the four capacitor handles
				// declared above.
				ItemProperties.register(ProdigyTechModItems.HEAT_CAPACITOR_1000.get(), ResourceLocation.parse("prodigy_tech:heat_capacitor_1000_stored_heat"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) HeatCapacitor1000ProviderProcedure.execute(itemStackToRender));
				// Unlike the capacitors, this property id ends in "_value" rather than
				// "_stored_heat"; the purified food model must reference exactly this id for its
				// overrides to react to the procedure's result.
				ItemProperties.register(ProdigyTechModItems.PURIFIED_FOOD.get(), ResourceLocation.parse("prodigy_tech:purified_food_value"), (itemStackToRender, clientWorld, entity, itemEntityId) -> (float) PurifiedFoodProviderProcedure.execute(itemStackToRender));
			});
		}
	}
}
