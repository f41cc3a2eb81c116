/*
 * Binds each of the mod's machine menu types to the client screen that draws it. A client-only
 * subscriber on the mod bus handles the screen registration event. For every menu holder from
 * ProdigyTechModMenus listed here, it registers a factory that takes the menu, the player
 * inventory and the title and constructs the matching GUI screen. The nested ScreenAccessor
 * interface declares a single callback for passing a named element's state into a screen.
 */
package net.taldavan.prodigytech.init;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.taldavan.prodigytech.client.gui.AtomicReshaperGuiScreen;
import net.taldavan.prodigytech.client.gui.AutomaticCrystalCutterGuiScreen;
import net.taldavan.prodigytech.client.gui.BlowerFurnaceGuiScreen;
import net.taldavan.prodigytech.client.gui.CapacitorAeroheaterGuiScreen;
import net.taldavan.prodigytech.client.gui.DispersingExtractorGuiScreen;
import net.taldavan.prodigytech.client.gui.EnergionAeroheaterGuiScreen;
import net.taldavan.prodigytech.client.gui.ExplosionFurnaceGuiScreen;
import net.taldavan.prodigytech.client.gui.FoodEnricherGuiScreen;
import net.taldavan.prodigytech.client.gui.FoodPurifierGuiScreen;
import net.taldavan.prodigytech.client.gui.FuelReprocessorGuiScreen;
import net.taldavan.prodigytech.client.gui.FunnellingExtractorGuiScreen;
import net.taldavan.prodigytech.client.gui.HeatAccumulatorGuiScreen;
import net.taldavan.prodigytech.client.gui.HeatSawmillGuiScreen;
import net.taldavan.prodigytech.client.gui.IncineratorGuiScreen;
import net.taldavan.prodigytech.client.gui.LinearExtractorGuiScreen;
import net.taldavan.prodigytech.client.gui.MagneticReassemblerGuiScreen;
import net.taldavan.prodigytech.client.gui.OreRefineryGuiScreen;
import net.taldavan.prodigytech.client.gui.PrimordialisReactorGuiScreen;
import net.taldavan.prodigytech.client.gui.RotaryGrinderGuiScreen;
import net.taldavan.prodigytech.client.gui.SoldererGuiScreen;
import net.taldavan.prodigytech.client.gui.SolidFuelAeroheaterGuiScreen;
import net.taldavan.prodigytech.client.gui.TartaricAeroheaterGuiScreen;

/**
 * Restricting to Dist.CLIENT keeps this subscriber, and the screen classes it references, from
 * being registered on a dedicated server, where no screens exist.
 */
@EventBusSubscriber(
        bus = EventBusSubscriber.Bus.MOD,
        value = {Dist.CLIENT}
)
public class ProdigyTechModScreens {
    // Runs while the client sets up menu screens; each menu type here is paired with exactly one
    // screen class, and a menu type left out of this list would open no screen on the client.
    @SubscribeEvent
    public static void clientLoad(RegisterMenuScreensEvent event) {
        // The call to get() resolves the registered holder, so this handler depends on menu
        // registration finishing before the event fires.
        event.register(ProdigyTechModMenus.ATOMIC_RESHAPER_GUI.get(), (menu, inventory, title) -> {
            // The factory is called each time the client opens a menu of this type, so every
            // opening gets a new screen bound to that menu instance, the player's inventory and
            // the given title.
            return new AtomicReshaperGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.BLOWER_FURNACE_GUI.get(), (menu, inventory, title) -> {
            return new BlowerFurnaceGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.FOOD_ENRICHER_GUI.get(), (menu, inventory, title) -> {
            return new FoodEnricherGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.FOOD_PURIFIER_GUI.get(), (menu, inventory, title) -> {
            return new FoodPurifierGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.FUEL_REPROCESSOR_GUI.get(), (menu, inventory, title) -> {
            return new FuelReprocessorGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.HEAT_SAWMILL_GUI.get(), (menu, inventory, title) -> {
            return new HeatSawmillGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.MAGNETIC_REASSEMBLER_GUI.get(), (menu, inventory, title) -> {
            return new MagneticReassemblerGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.INCINERATOR_GUI.get(), (menu, inventory, title) -> {
            return new IncineratorGuiScreen(menu, inventory, title);
        });
        // The four aeroheater screens (solid fuel here, then capacitor, energion and tartaric
        // further down) each get their own menu type and screen class rather than sharing one.
        event.register(ProdigyTechModMenus.SOLID_FUEL_AEROHEATER_GUI.get(), (menu, inventory, title) -> {
            return new SolidFuelAeroheaterGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.ROTARY_GRINDER_GUI.get(), (menu, inventory, title) -> {
            return new RotaryGrinderGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.SOLDERER_GUI.get(), (menu, inventory, title) -> {
            return new SoldererGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.ORE_REFINERY_GUI.get(), (menu, inventory, title) -> {
            return new OreRefineryGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.AUTOMATIC_CRYSTAL_CUTTER_GUI.get(), (menu, inventory, title) -> {
            return new AutomaticCrystalCutterGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.HEAT_ACCUMULATOR_GUI.get(), (menu, inventory, title) -> {
            return new HeatAccumulatorGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.PRIMORDIALIS_REACTOR_GUI.get(), (menu, inventory, title) -> {
            return new PrimordialisReactorGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.EXPLOSION_FURNACE_GUI.get(), (menu, inventory, title) -> {
            return new ExplosionFurnaceGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.CAPACITOR_AEROHEATER_GUI.get(), (menu, inventory, title) -> {
            return new CapacitorAeroheaterGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.ENERGION_AEROHEATER_GUI.get(), (menu, inventory, title) -> {
            return new EnergionAeroheaterGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.TARTARIC_AEROHEATER_GUI.get(), (menu, inventory, title) -> {
            return new TartaricAeroheaterGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.LINEAR_EXTRACTOR_GUI.get(), (menu, inventory, title) -> {
            return new LinearExtractorGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.FUNNELLING_EXTRACTOR_GUI.get(), (menu, inventory, title) -> {
            return new FunnellingExtractorGuiScreen(menu, inventory, title);
        });
        event.register(ProdigyTechModMenus.DISPERSING_EXTRACTOR_GUI.get(), (menu, inventory, title) -> {
            return new DispersingExtractorGuiScreen(menu, inventory, title);
        });
    }

    // Callback a screen can expose so that state for one named element can be passed in without
    // the caller depending on the concrete screen class.
    public interface ScreenAccessor {
        /**
         * elementType selects the kind of element, name identifies the element, and elementState
         * carries its new value as an untyped Object, so an implementer must cast it to whatever
         * type that element uses.
         */
        void updateMenuState(int elementType, String name, Object elementState);
    }
}
