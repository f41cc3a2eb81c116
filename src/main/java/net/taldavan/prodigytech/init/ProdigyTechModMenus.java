/*
 * Declares the mod's 22 menu types in a deferred registry under the "prodigy_tech" namespace, and
 * gives menus a shared way to keep named UI state in sync. Each holder's MenuType is built from
 * its menu class's constructor through NeoForge's IMenuTypeExtension, so the extra data the server
 * writes when opening a menu reaches the client-side constructor. MenuAccessor keeps a per-menu
 * map of element state keyed "elementType:name", writes it locally, and sends a
 * MenuStateUpdateMessage to the other side. Which side sends depends on the type of the Player
 * passed in.
 */
package net.taldavan.prodigytech.init;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.taldavan.prodigytech.network.MenuStateUpdateMessage;
import net.taldavan.prodigytech.world.inventory.AtomicReshaperGuiMenu;
import net.taldavan.prodigytech.world.inventory.AutomaticCrystalCutterGuiMenu;
import net.taldavan.prodigytech.world.inventory.BlowerFurnaceGuiMenu;
import net.taldavan.prodigytech.world.inventory.CapacitorAeroheaterGuiMenu;
import net.taldavan.prodigytech.world.inventory.DispersingExtractorGuiMenu;
import net.taldavan.prodigytech.world.inventory.EnergionAeroheaterGuiMenu;
import net.taldavan.prodigytech.world.inventory.ExplosionFurnaceGuiMenu;
import net.taldavan.prodigytech.world.inventory.FoodEnricherGuiMenu;
import net.taldavan.prodigytech.world.inventory.FoodPurifierGuiMenu;
import net.taldavan.prodigytech.world.inventory.FuelReprocessorGuiMenu;
import net.taldavan.prodigytech.world.inventory.FunnellingExtractorGuiMenu;
import net.taldavan.prodigytech.world.inventory.HeatAccumulatorGuiMenu;
import net.taldavan.prodigytech.world.inventory.HeatSawmillGuiMenu;
import net.taldavan.prodigytech.world.inventory.IncineratorGuiMenu;
import net.taldavan.prodigytech.world.inventory.LinearExtractorGuiMenu;
import net.taldavan.prodigytech.world.inventory.MagneticReassemblerGuiMenu;
import net.taldavan.prodigytech.world.inventory.OreRefineryGuiMenu;
import net.taldavan.prodigytech.world.inventory.PrimordialisReactorGuiMenu;
import net.taldavan.prodigytech.world.inventory.RotaryGrinderGuiMenu;
import net.taldavan.prodigytech.world.inventory.SoldererGuiMenu;
import net.taldavan.prodigytech.world.inventory.SolidFuelAeroheaterGuiMenu;
import net.taldavan.prodigytech.world.inventory.TartaricAeroheaterGuiMenu;

public class ProdigyTechModMenus {
    /**
     * Entries registered here exist only after NeoForge fires the registration event for
     * Registries.MENU; a DeferredHolder cannot resolve its MenuType before then.
     */
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "prodigy_tech");
    /**
     * The string becomes the registry path, e.g. "prodigy_tech:atomic_reshaper_gui". The supplier
     * runs lazily during registration, and the constructor reference must fit IMenuTypeExtension's
     * factory, which takes the menu id, the player inventory and the extra data buffer.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<AtomicReshaperGuiMenu>> ATOMIC_RESHAPER_GUI = REGISTRY.register("atomic_reshaper_gui", () -> IMenuTypeExtension.create(AtomicReshaperGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<BlowerFurnaceGuiMenu>> BLOWER_FURNACE_GUI = REGISTRY.register("blower_furnace_gui", () -> IMenuTypeExtension.create(BlowerFurnaceGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<FoodEnricherGuiMenu>> FOOD_ENRICHER_GUI = REGISTRY.register("food_enricher_gui", () -> IMenuTypeExtension.create(FoodEnricherGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<FoodPurifierGuiMenu>> FOOD_PURIFIER_GUI = REGISTRY.register("food_purifier_gui", () -> IMenuTypeExtension.create(FoodPurifierGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<FuelReprocessorGuiMenu>> FUEL_REPROCESSOR_GUI = REGISTRY.register("fuel_reprocessor_gui", () -> IMenuTypeExtension.create(FuelReprocessorGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<HeatSawmillGuiMenu>> HEAT_SAWMILL_GUI = REGISTRY.register("heat_sawmill_gui", () -> IMenuTypeExtension.create(HeatSawmillGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<MagneticReassemblerGuiMenu>> MAGNETIC_REASSEMBLER_GUI = REGISTRY.register("magnetic_reassembler_gui", () -> IMenuTypeExtension.create(MagneticReassemblerGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<IncineratorGuiMenu>> INCINERATOR_GUI = REGISTRY.register("incinerator_gui", () -> IMenuTypeExtension.create(IncineratorGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SolidFuelAeroheaterGuiMenu>> SOLID_FUEL_AEROHEATER_GUI = REGISTRY.register("solid_fuel_aeroheater_gui", () -> IMenuTypeExtension.create(SolidFuelAeroheaterGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<RotaryGrinderGuiMenu>> ROTARY_GRINDER_GUI = REGISTRY.register("rotary_grinder_gui", () -> IMenuTypeExtension.create(RotaryGrinderGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<SoldererGuiMenu>> SOLDERER_GUI = REGISTRY.register("solderer_gui", () -> IMenuTypeExtension.create(SoldererGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<OreRefineryGuiMenu>> ORE_REFINERY_GUI = REGISTRY.register("ore_refinery_gui", () -> IMenuTypeExtension.create(OreRefineryGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<AutomaticCrystalCutterGuiMenu>> AUTOMATIC_CRYSTAL_CUTTER_GUI = REGISTRY.register("automatic_crystal_cutter_gui", () -> IMenuTypeExtension.create(AutomaticCrystalCutterGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<HeatAccumulatorGuiMenu>> HEAT_ACCUMULATOR_GUI = REGISTRY.register("heat_accumulator_gui", () -> IMenuTypeExtension.create(HeatAccumulatorGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<PrimordialisReactorGuiMenu>> PRIMORDIALIS_REACTOR_GUI = REGISTRY.register("primordialis_reactor_gui", () -> IMenuTypeExtension.create(PrimordialisReactorGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<ExplosionFurnaceGuiMenu>> EXPLOSION_FURNACE_GUI = REGISTRY.register("explosion_furnace_gui", () -> IMenuTypeExtension.create(ExplosionFurnaceGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<CapacitorAeroheaterGuiMenu>> CAPACITOR_AEROHEATER_GUI = REGISTRY.register("capacitor_aeroheater_gui", () -> IMenuTypeExtension.create(CapacitorAeroheaterGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<EnergionAeroheaterGuiMenu>> ENERGION_AEROHEATER_GUI = REGISTRY.register("energion_aeroheater_gui", () -> IMenuTypeExtension.create(EnergionAeroheaterGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<TartaricAeroheaterGuiMenu>> TARTARIC_AEROHEATER_GUI = REGISTRY.register("tartaric_aeroheater_gui", () -> IMenuTypeExtension.create(TartaricAeroheaterGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<LinearExtractorGuiMenu>> LINEAR_EXTRACTOR_GUI = REGISTRY.register("linear_extractor_gui", () -> IMenuTypeExtension.create(LinearExtractorGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<FunnellingExtractorGuiMenu>> FUNNELLING_EXTRACTOR_GUI = REGISTRY.register("funnelling_extractor_gui", () -> IMenuTypeExtension.create(FunnellingExtractorGuiMenu::new));
    public static final DeferredHolder<MenuType<?>, MenuType<DispersingExtractorGuiMenu>> DISPERSING_EXTRACTOR_GUI = REGISTRY.register("dispersing_extractor_gui", () -> IMenuTypeExtension.create(DispersingExtractorGuiMenu::new));
	/**
	 * Menus implementing this interface supply a state map and an index-to-slot map. The default
	 * methods below build on the state map, so the map must be mutable.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();
		Map<Integer, Slot> getSlots();

		// Stores the state under "elementType:name" and syncs it to the other side
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The local write happens first and on both sides, so a read right after sees the new
			// value even when no packet is sent. For example, elementType 2 and name "mode" store
			// under "2:mode".
			getMenuState().put(elementType + ":" + name, elementState);
			// On the server, the message goes only to the player who owns this menu, so their
			// client copy can be updated.
			if (player instanceof ServerPlayer serverPlayer) {
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
			} else {
				// A Player that is not a ServerPlayer but sits in a server-side level gets only
				// the local map write; nothing is sent.
				if (player.level().isClientSide()) {
					// The open screen is refreshed only when the caller asks for it and the
					// current screen implements ScreenAccessor. The server is told in either case
					// on the next line.
					if (Minecraft.getInstance().screen instanceof ProdigyTechModScreens.ScreenAccessor accessor && needClientUpdate)
						accessor.updateMenuState(elementType, name, elementState);
					PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
				}
			}
		}

		/**
		 * Reads use the same "elementType:name" key format as sendMenuStateUpdate, so changing one
		 * format needs the same change in the other. If no entry exists, it returns defaultValue.
		 */
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			try {
				return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
			} catch (ClassCastException e) {
				return defaultValue;
			}
		}
	}
}
