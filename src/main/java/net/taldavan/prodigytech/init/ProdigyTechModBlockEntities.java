/*
 * Registers every machine block entity type of the prodigy_tech mod and exposes an item handler on
 * each of them. Each public field is a lazy holder created through the private register helper.
 * That helper binds one block entity constructor to one block from ProdigyTechModBlocks under a
 * registry name in the prodigy_tech namespace. The entries only become real once REGISTRY has been
 * registered with the mod event bus and the block entity type registry event fires. After that,
 * registerCapabilities reads every holder and attaches a sided item handler, so the holders must
 * be resolved before capabilities are registered.
 */
package net.taldavan.prodigytech.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.items.wrapper.SidedInvWrapper;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.taldavan.prodigytech.block.entity.AirFunnelBlockEntity;
import net.taldavan.prodigytech.block.entity.AtomicReshaperBlockEntity;
import net.taldavan.prodigytech.block.entity.AutomaticCrystalCutterBlockEntity;
import net.taldavan.prodigytech.block.entity.BlowerFurnaceBlockEntity;
import net.taldavan.prodigytech.block.entity.CapacitorAeroheaterBlockEntity;
import net.taldavan.prodigytech.block.entity.DispersingExtractorBlockEntity;
import net.taldavan.prodigytech.block.entity.EnergionAeroheaterBlockEntity;
import net.taldavan.prodigytech.block.entity.ExplosionFurnaceBlockEntity;
import net.taldavan.prodigytech.block.entity.FoodEnricherBlockEntity;
import net.taldavan.prodigytech.block.entity.FoodPurifierBlockEntity;
import net.taldavan.prodigytech.block.entity.FuelReprocessorBlockEntity;
import net.taldavan.prodigytech.block.entity.FunnellingExtractorBlockEntity;
import net.taldavan.prodigytech.block.entity.HeatAccumulatorBlockEntity;
import net.taldavan.prodigytech.block.entity.HeatSawmillBlockEntity;
import net.taldavan.prodigytech.block.entity.IncineratorBlockEntity;
import net.taldavan.prodigytech.block.entity.LinearExtractorBlockEntity;
import net.taldavan.prodigytech.block.entity.MagmaticAeroheaterBlockEntity;
import net.taldavan.prodigytech.block.entity.MagneticReassemblerBlockEntity;
import net.taldavan.prodigytech.block.entity.OreRefineryBlockEntity;
import net.taldavan.prodigytech.block.entity.PrimordialisReactorBlockEntity;
import net.taldavan.prodigytech.block.entity.RotaryGrinderBlockEntity;
import net.taldavan.prodigytech.block.entity.SoldererBlockEntity;
import net.taldavan.prodigytech.block.entity.SolidFuelAeroheaterBlockEntity;
import net.taldavan.prodigytech.block.entity.TartaricAeroheaterBlockEntity;
import net.taldavan.prodigytech.block.entity.WormholeFunnelBlockBlockEntity;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ProdigyTechModBlockEntities {
	/**
	 * Every id built below lands in the prodigy_tech namespace, so the entry made for
	 * "magmatic_aeroheater" becomes prodigy_tech:magmatic_aeroheater. Block entity data saved in a
	 * world refers to these ids, so renaming one orphans the existing machines of that type.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "prodigy_tech");
	/**
	 * Each holder pairs a registry name, a block holder and the block entity constructor. Its
	 * get() yields the built BlockEntityType only after the registry event has filled it, so
	 * static initialisation of this class must not call get(). The same pattern repeats for every
	 * field down to DISPERSING_EXTRACTOR.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MagmaticAeroheaterBlockEntity>> MAGMATIC_AEROHEATER = register("magmatic_aeroheater",
			ProdigyTechModBlocks.MAGMATIC_AEROHEATER, MagmaticAeroheaterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AtomicReshaperBlockEntity>> ATOMIC_RESHAPER = register("atomic_reshaper",
			ProdigyTechModBlocks.ATOMIC_RESHAPER, AtomicReshaperBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BlowerFurnaceBlockEntity>> BLOWER_FURNACE = register("blower_furnace",
			ProdigyTechModBlocks.BLOWER_FURNACE, BlowerFurnaceBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FoodEnricherBlockEntity>> FOOD_ENRICHER = register("food_enricher",
			ProdigyTechModBlocks.FOOD_ENRICHER, FoodEnricherBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FoodPurifierBlockEntity>> FOOD_PURIFIER = register("food_purifier",
			ProdigyTechModBlocks.FOOD_PURIFIER, FoodPurifierBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FuelReprocessorBlockEntity>> FUEL_REPROCESSOR = register("fuel_reprocessor",
			ProdigyTechModBlocks.FUEL_REPROCESSOR, FuelReprocessorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HeatSawmillBlockEntity>> HEAT_SAWMILL = register("heat_sawmill",
			ProdigyTechModBlocks.HEAT_SAWMILL, HeatSawmillBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MagneticReassemblerBlockEntity>> MAGNETIC_REASSEMBLER = register("magnetic_reassembler",
			ProdigyTechModBlocks.MAGNETIC_REASSEMBLER, MagneticReassemblerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<IncineratorBlockEntity>> INCINERATOR = register("incinerator",
			ProdigyTechModBlocks.INCINERATOR, IncineratorBlockEntity::new);
	/**
	 * As with the other entries, the block passed here is the only block this type is valid for.
	 * Placing this block entity on any other block would be rejected by BlockEntityType's validity
	 * check.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SolidFuelAeroheaterBlockEntity>> SOLID_FUEL_AEROHEATER = register("solid_fuel_aeroheater",
			ProdigyTechModBlocks.SOLID_FUEL_AEROHEATER, SolidFuelAeroheaterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<RotaryGrinderBlockEntity>> ROTARY_GRINDER = register("rotary_grinder",
			ProdigyTechModBlocks.ROTARY_GRINDER, RotaryGrinderBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SoldererBlockEntity>> SOLDERER = register("solderer",
			ProdigyTechModBlocks.SOLDERER, SoldererBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<OreRefineryBlockEntity>> ORE_REFINERY = register("ore_refinery",
			ProdigyTechModBlocks.ORE_REFINERY, OreRefineryBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AutomaticCrystalCutterBlockEntity>> AUTOMATIC_CRYSTAL_CUTTER = register("automatic_crystal_cutter",
			ProdigyTechModBlocks.AUTOMATIC_CRYSTAL_CUTTER, AutomaticCrystalCutterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<HeatAccumulatorBlockEntity>> HEAT_ACCUMULATOR = register("heat_accumulator",
			ProdigyTechModBlocks.HEAT_ACCUMULATOR, HeatAccumulatorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PrimordialisReactorBlockEntity>> PRIMORDIALIS_REACTOR = register("primordialis_reactor",
			ProdigyTechModBlocks.PRIMORDIALIS_REACTOR, PrimordialisReactorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ExplosionFurnaceBlockEntity>> EXPLOSION_FURNACE = register("explosion_furnace",
			ProdigyTechModBlocks.EXPLOSION_FURNACE, ExplosionFurnaceBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CapacitorAeroheaterBlockEntity>> CAPACITOR_AEROHEATER = register("capacitor_aeroheater",
			ProdigyTechModBlocks.CAPACITOR_AEROHEATER, CapacitorAeroheaterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<EnergionAeroheaterBlockEntity>> ENERGION_AEROHEATER = register("energion_aeroheater",
			ProdigyTechModBlocks.ENERGION_AEROHEATER, EnergionAeroheaterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TartaricAeroheaterBlockEntity>> TARTARIC_AEROHEATER = register("tartaric_aeroheater",
			ProdigyTechModBlocks.TARTARIC_AEROHEATER, TartaricAeroheaterBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AirFunnelBlockEntity>> AIR_FUNNEL = register("air_funnel",
			ProdigyTechModBlocks.AIR_FUNNEL, AirFunnelBlockEntity::new);
	/**
	 * The registry name and block field keep the "_block" suffix of the block holder. The class
	 * name WormholeFunnelBlockBlockEntity is used exactly as declared. Changing the string changes
	 * the saved id, as noted for REGISTRY above.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<WormholeFunnelBlockBlockEntity>> WORMHOLE_FUNNEL_BLOCK = register("wormhole_funnel_block",
			ProdigyTechModBlocks.WORMHOLE_FUNNEL_BLOCK, WormholeFunnelBlockBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LinearExtractorBlockEntity>> LINEAR_EXTRACTOR = register("linear_extractor",
			ProdigyTechModBlocks.LINEAR_EXTRACTOR, LinearExtractorBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FunnellingExtractorBlockEntity>> FUNNELLING_EXTRACTOR = register("funnelling_extractor",
			ProdigyTechModBlocks.FUNNELLING_EXTRACTOR, FunnellingExtractorBlockEntity::new);
	/**
	 * Last type registered here. A new machine needs a field like this and a matching line in
	 * registerCapabilities below, or it will have a type but no item capability.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DispersingExtractorBlockEntity>> DISPERSING_EXTRACTOR = register("dispersing_extractor",
			ProdigyTechModBlocks.DISPERSING_EXTRACTOR, DispersingExtractorBlockEntity::new);
	/**
	 * Generic over the concrete block entity class T, so each field keeps its precise
	 * BlockEntityType<T> and callers get typed instances. The block is passed as an unresolved
	 * holder so that it can be read later inside the supplier.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname,
	                                                                                                      DeferredHolder<Block, Block> block,
	                                                                                                      BlockEntityType.BlockEntitySupplier<T> supplier) {
		// The supplier lambda delays block.get() and the build until the registry event runs.
		// NeoForge registers blocks before block entity types, so by then the block holder is
		// filled. BlockEntityType.Builder.of restricts the type to that single block. Passing null
		// to build means no data fixer type is attached to these entities.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.of(supplier, block.get()).build(null));
	}

	/**
	 * Runs on the mod bus after registries are populated, so every holder's get() returns a built
	 * type here. Each of the listed types gets Capabilities.ItemHandler.BLOCK backed by a fresh
	 * SidedInvWrapper. SidedInvWrapper takes a WorldlyContainer and a side, so every listed block
	 * entity class must implement WorldlyContainer for these lambdas to compile.
	 */
	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The context argument is the Direction the caller queries from. Passing it through lets
		// the wrapper restrict insertion and extraction to the slots the block entity reports for
		// that face. A new wrapper is built on each query rather than cached, so it always
		// reflects the entity's current slot rules.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MAGMATIC_AEROHEATER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ATOMIC_RESHAPER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BLOWER_FURNACE.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, FOOD_ENRICHER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, FOOD_PURIFIER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, FUEL_REPROCESSOR.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, HEAT_SAWMILL.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MAGNETIC_REASSEMBLER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, INCINERATOR.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		// Same registration as the lines around it. Any difference in which faces accept fuel or
		// items comes entirely from the block entity's own slot-per-face methods, not from this
		// call.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SOLID_FUEL_AEROHEATER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ROTARY_GRINDER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, SOLDERER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ORE_REFINERY.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, AUTOMATIC_CRYSTAL_CUTTER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, HEAT_ACCUMULATOR.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, PRIMORDIALIS_REACTOR.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, EXPLOSION_FURNACE.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, CAPACITOR_AEROHEATER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ENERGION_AEROHEATER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, TARTARIC_AEROHEATER.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		// The funnel and extractor types from here down get the same plain sided wrapper as the
		// processing machines. Item movement between them and neighbours therefore follows each
		// entity's own canPlaceItemThroughFace and canTakeItemThroughFace answers.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, AIR_FUNNEL.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, WORMHOLE_FUNNEL_BLOCK.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, LINEAR_EXTRACTOR.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, FUNNELLING_EXTRACTOR.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
		// Final capability line, matching the last registered type. Each field above appears
		// exactly once in this method. A type left out here keeps working in the world but returns
		// no item handler when other blocks query it.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, DISPERSING_EXTRACTOR.get(), (blockEntity, context) -> new SidedInvWrapper(blockEntity, context));
	}
}
