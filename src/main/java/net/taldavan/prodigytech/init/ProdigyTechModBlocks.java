/*
 * Registers the mod's blocks under the prodigy_tech namespace through one deferred register. Each
 * constant pairs a registry name with a constructor reference and returns a lazy DeferredBlock
 * holder. No block object exists until REGISTRY is attached to the mod event bus and NeoForge
 * fires block registration; only then does each constructor run. Other code reaches the blocks
 * through these holders, and get() works only after that registration step.
 */
package net.taldavan.prodigytech.init;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.taldavan.prodigytech.block.AirFunnelBlock;
import net.taldavan.prodigytech.block.AshBricksBlock;
import net.taldavan.prodigytech.block.AtomicReshaperBlock;
import net.taldavan.prodigytech.block.AutomaticCrystalCutterBlock;
import net.taldavan.prodigytech.block.BlowerFurnaceBlock;
import net.taldavan.prodigytech.block.CapacitorAeroheaterBlock;
import net.taldavan.prodigytech.block.CarbonPlateBlockBlock;
import net.taldavan.prodigytech.block.CharredCobblestoneBlock;
import net.taldavan.prodigytech.block.CharredStoneBlock;
import net.taldavan.prodigytech.block.CharredStoneBricksBlock;
import net.taldavan.prodigytech.block.DispersingExtractorBlock;
import net.taldavan.prodigytech.block.EnergionAeroheaterBlock;
import net.taldavan.prodigytech.block.EnergionCrystalSeed1Block;
import net.taldavan.prodigytech.block.EnergionCrystalSeed2Block;
import net.taldavan.prodigytech.block.EnergionCrystalSeed3Block;
import net.taldavan.prodigytech.block.EnergionCrystalSeed4Block;
import net.taldavan.prodigytech.block.EnergionCrystalSeed5Block;
import net.taldavan.prodigytech.block.EnergionCrystalSeedBlock;
import net.taldavan.prodigytech.block.ExplosionFurnaceBlock;
import net.taldavan.prodigytech.block.FerramicBlockBlock;
import net.taldavan.prodigytech.block.FoodEnricherBlock;
import net.taldavan.prodigytech.block.FoodPurifierBlock;
import net.taldavan.prodigytech.block.FuelReprocessorBlock;
import net.taldavan.prodigytech.block.FunnellingExtractorBlock;
import net.taldavan.prodigytech.block.HeatAccumulatorBlock;
import net.taldavan.prodigytech.block.HeatSawmillBlock;
import net.taldavan.prodigytech.block.IncineratorBlock;
import net.taldavan.prodigytech.block.LinearExtractorBlock;
import net.taldavan.prodigytech.block.MagmaticAeroheaterBlock;
import net.taldavan.prodigytech.block.MagneticReassemblerBlock;
import net.taldavan.prodigytech.block.OreRefineryBlock;
import net.taldavan.prodigytech.block.ParticleBoardBlock;
import net.taldavan.prodigytech.block.ParticleBoardPlanksBlock;
import net.taldavan.prodigytech.block.PrimordialisReactorBlock;
import net.taldavan.prodigytech.block.RotaryGrinderBlock;
import net.taldavan.prodigytech.block.SoldererBlock;
import net.taldavan.prodigytech.block.SolidFuelAeroheaterBlock;
import net.taldavan.prodigytech.block.TartaricAeroheaterBlock;
import net.taldavan.prodigytech.block.WormholeFunnelBlockBlock;
import net.taldavan.prodigytech.block.ZorraLeavesBlock;
import net.taldavan.prodigytech.block.ZorraLogBlock;
import net.taldavan.prodigytech.block.ZorraPlanksBlock;
import net.taldavan.prodigytech.block.ZorraSaplingBlock;
import net.taldavan.prodigytech.block.ZorraWoodBlock;
import net.taldavan.prodigytech.block.ZorrasteelBlockBlock;

/**
 * Holds only static state that is filled when the class is first loaded. Loading must happen
 * before the registration event, because a deferred register refuses new entries once that event
 * has fired.
 */
public class ProdigyTechModBlocks {
	/**
	 * Single deferred register for the Block registry, with the string as the id namespace, so the
	 * entry "heat_sawmill" becomes prodigy_tech:heat_sawmill. It must stay above every entry: the
	 * entries call it by name during static initialisation, and a forward reference would not
	 * compile. It creates nothing until it is registered to the mod event bus, and a name reused
	 * within it is rejected.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("prodigy_tech");
	/**
	 * Every entry follows this shape. The first argument is the id path and must be unique in this
	 * register. The second is a constructor reference that the registry invokes later, not at
	 * class load. The holder is typed DeferredBlock<Block>, so code needing methods specific to
	 * MagmaticAeroheaterBlock must cast the result of get(). Changing the string changes the id,
	 * and saved worlds would then no longer map their blocks to this entry.
	 */
	public static final DeferredBlock<Block> MAGMATIC_AEROHEATER = REGISTRY.register("magmatic_aeroheater", MagmaticAeroheaterBlock::new);
	public static final DeferredBlock<Block> ATOMIC_RESHAPER = REGISTRY.register("atomic_reshaper", AtomicReshaperBlock::new);
	public static final DeferredBlock<Block> BLOWER_FURNACE = REGISTRY.register("blower_furnace", BlowerFurnaceBlock::new);
	public static final DeferredBlock<Block> FOOD_ENRICHER = REGISTRY.register("food_enricher", FoodEnricherBlock::new);
	public static final DeferredBlock<Block> FOOD_PURIFIER = REGISTRY.register("food_purifier", FoodPurifierBlock::new);
	public static final DeferredBlock<Block> FUEL_REPROCESSOR = REGISTRY.register("fuel_reprocessor", FuelReprocessorBlock::new);
	public static final DeferredBlock<Block> HEAT_SAWMILL = REGISTRY.register("heat_sawmill", HeatSawmillBlock::new);
	public static final DeferredBlock<Block> MAGNETIC_REASSEMBLER = REGISTRY.register("magnetic_reassembler", MagneticReassemblerBlock::new);
	public static final DeferredBlock<Block> INCINERATOR = REGISTRY.register("incinerator", IncineratorBlock::new);
	public static final DeferredBlock<Block> SOLID_FUEL_AEROHEATER = REGISTRY.register("solid_fuel_aeroheater", SolidFuelAeroheaterBlock::new);
	public static final DeferredBlock<Block> ROTARY_GRINDER = REGISTRY.register("rotary_grinder", RotaryGrinderBlock::new);
	public static final DeferredBlock<Block> SOLDERER = REGISTRY.register("solderer", SoldererBlock::new);
	public static final DeferredBlock<Block> ORE_REFINERY = REGISTRY.register("ore_refinery", OreRefineryBlock::new);
	public static final DeferredBlock<Block> AUTOMATIC_CRYSTAL_CUTTER = REGISTRY.register("automatic_crystal_cutter", AutomaticCrystalCutterBlock::new);
	public static final DeferredBlock<Block> HEAT_ACCUMULATOR = REGISTRY.register("heat_accumulator", HeatAccumulatorBlock::new);
	public static final DeferredBlock<Block> PRIMORDIALIS_REACTOR = REGISTRY.register("primordialis_reactor", PrimordialisReactorBlock::new);
	public static final DeferredBlock<Block> EXPLOSION_FURNACE = REGISTRY.register("explosion_furnace", ExplosionFurnaceBlock::new);
	public static final DeferredBlock<Block> CAPACITOR_AEROHEATER = REGISTRY.register("capacitor_aeroheater", CapacitorAeroheaterBlock::new);
	public static final DeferredBlock<Block> ENERGION_AEROHEATER = REGISTRY.register("energion_aeroheater", EnergionAeroheaterBlock::new);
	public static final DeferredBlock<Block> TARTARIC_AEROHEATER = REGISTRY.register("tartaric_aeroheater", TartaricAeroheaterBlock::new);
	public static final DeferredBlock<Block> AIR_FUNNEL = REGISTRY.register("air_funnel", AirFunnelBlock::new);
	public static final DeferredBlock<Block> ZORRA_SAPLING = REGISTRY.register("zorra_sapling", ZorraSaplingBlock::new);
	public static final DeferredBlock<Block> ZORRA_LEAVES = REGISTRY.register("zorra_leaves", ZorraLeavesBlock::new);
	public static final DeferredBlock<Block> ASH_BRICKS = REGISTRY.register("ash_bricks", AshBricksBlock::new);
	public static final DeferredBlock<Block> CARBON_PLATE_BLOCK = REGISTRY.register("carbon_plate_block", CarbonPlateBlockBlock::new);
	public static final DeferredBlock<Block> CHARRED_COBBLESTONE = REGISTRY.register("charred_cobblestone", CharredCobblestoneBlock::new);
	public static final DeferredBlock<Block> CHARRED_STONE = REGISTRY.register("charred_stone", CharredStoneBlock::new);
	public static final DeferredBlock<Block> CHARRED_STONE_BRICKS = REGISTRY.register("charred_stone_bricks", CharredStoneBricksBlock::new);
	public static final DeferredBlock<Block> FERRAMIC_BLOCK = REGISTRY.register("ferramic_block", FerramicBlockBlock::new);
	public static final DeferredBlock<Block> PARTICLE_BOARD = REGISTRY.register("particle_board", ParticleBoardBlock::new);
	public static final DeferredBlock<Block> PARTICLE_BOARD_PLANKS = REGISTRY.register("particle_board_planks", ParticleBoardPlanksBlock::new);
	public static final DeferredBlock<Block> ZORRA_LOG = REGISTRY.register("zorra_log", ZorraLogBlock::new);
	public static final DeferredBlock<Block> ZORRA_PLANKS = REGISTRY.register("zorra_planks", ZorraPlanksBlock::new);
	public static final DeferredBlock<Block> ZORRASTEEL_BLOCK = REGISTRY.register("zorrasteel_block", ZorrasteelBlockBlock::new);
	public static final DeferredBlock<Block> ZORRA_WOOD = REGISTRY.register("zorra_wood", ZorraWoodBlock::new);
	/**
	 * The crystal seed and the numbered variants 1 to 5 are six distinct blocks, each with its own
	 * id and class, rather than states of one block. Code that moves a seed from one variant to
	 * the next must replace the whole block, and adding a variant needs a new class and a new
	 * entry here.
	 */
	public static final DeferredBlock<Block> ENERGION_CRYSTAL_SEED = REGISTRY.register("energion_crystal_seed", EnergionCrystalSeedBlock::new);
	public static final DeferredBlock<Block> ENERGION_CRYSTAL_SEED_1 = REGISTRY.register("energion_crystal_seed_1", EnergionCrystalSeed1Block::new);
	public static final DeferredBlock<Block> ENERGION_CRYSTAL_SEED_2 = REGISTRY.register("energion_crystal_seed_2", EnergionCrystalSeed2Block::new);
	public static final DeferredBlock<Block> ENERGION_CRYSTAL_SEED_3 = REGISTRY.register("energion_crystal_seed_3", EnergionCrystalSeed3Block::new);
	public static final DeferredBlock<Block> ENERGION_CRYSTAL_SEED_4 = REGISTRY.register("energion_crystal_seed_4", EnergionCrystalSeed4Block::new);
	public static final DeferredBlock<Block> ENERGION_CRYSTAL_SEED_5 = REGISTRY.register("energion_crystal_seed_5", EnergionCrystalSeed5Block::new);
	public static final DeferredBlock<Block> WORMHOLE_FUNNEL_BLOCK = REGISTRY.register("wormhole_funnel_block", WormholeFunnelBlockBlock::new);
	public static final DeferredBlock<Block> LINEAR_EXTRACTOR = REGISTRY.register("linear_extractor", LinearExtractorBlock::new);
	public static final DeferredBlock<Block> FUNNELLING_EXTRACTOR = REGISTRY.register("funnelling_extractor", FunnellingExtractorBlock::new);
	public static final DeferredBlock<Block> DISPERSING_EXTRACTOR = REGISTRY.register("dispersing_extractor", DispersingExtractorBlock::new);
}
