package net.taldavan.prodigytech.init;

import net.minecraft.world.inventory.MenuType;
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

/**
 * Loaded only on the client, so the screen classes, which depend on client-only code, are never
 * referenced on a dedicated server.
 */
@EventBusSubscriber(
        bus = EventBusSubscriber.Bus.MOD,
        value = {Dist.CLIENT}
)
public class ProdigyTechModScreens {
    // Each call pairs one menu type with a factory that builds its screen when that menu is
    // opened. A menu type left out of this list has no screen to show on the client. Each type is
    // paired with exactly one screen here.
    @SubscribeEvent
    public static void clientLoad(RegisterMenuScreensEvent event) {
        // The raw MenuType cast drops the generic parameter, so the factory receives the menu
        // untyped and casts it itself. The holder must produce AtomicReshaperGuiMenu instances, or
        // the cast throws ClassCastException when the screen opens. The same rule holds for every
        // pair below. The call to get() resolves the registered holder, so this handler depends on
        // menu registration finishing before the event fires.
        event.register((MenuType)ProdigyTechModMenus.ATOMIC_RESHAPER_GUI.get(), (menu, inventory, title) -> {
            return new AtomicReshaperGuiScreen((AtomicReshaperGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.BLOWER_FURNACE_GUI.get(), (menu, inventory, title) -> {
            return new BlowerFurnaceGuiScreen((BlowerFurnaceGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.FOOD_ENRICHER_GUI.get(), (menu, inventory, title) -> {
            return new FoodEnricherGuiScreen((FoodEnricherGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.FOOD_PURIFIER_GUI.get(), (menu, inventory, title) -> {
            return new FoodPurifierGuiScreen((FoodPurifierGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.FUEL_REPROCESSOR_GUI.get(), (menu, inventory, title) -> {
            return new FuelReprocessorGuiScreen((FuelReprocessorGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.HEAT_SAWMILL_GUI.get(), (menu, inventory, title) -> {
            return new HeatSawmillGuiScreen((HeatSawmillGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.MAGNETIC_REASSEMBLER_GUI.get(), (menu, inventory, title) -> {
            return new MagneticReassemblerGuiScreen((MagneticReassemblerGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.INCINERATOR_GUI.get(), (menu, inventory, title) -> {
            return new IncineratorGuiScreen((IncineratorGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.SOLID_FUEL_AEROHEATER_GUI.get(), (menu, inventory, title) -> {
            return new SolidFuelAeroheaterGuiScreen((SolidFuelAeroheaterGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.ROTARY_GRINDER_GUI.get(), (menu, inventory, title) -> {
            return new RotaryGrinderGuiScreen((RotaryGrinderGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.SOLDERER_GUI.get(), (menu, inventory, title) -> {
            return new SoldererGuiScreen((SoldererGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.ORE_REFINERY_GUI.get(), (menu, inventory, title) -> {
            return new OreRefineryGuiScreen((OreRefineryGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.AUTOMATIC_CRYSTAL_CUTTER_GUI.get(), (menu, inventory, title) -> {
            return new AutomaticCrystalCutterGuiScreen((AutomaticCrystalCutterGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.HEAT_ACCUMULATOR_GUI.get(), (menu, inventory, title) -> {
            return new HeatAccumulatorGuiScreen((HeatAccumulatorGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.PRIMORDIALIS_REACTOR_GUI.get(), (menu, inventory, title) -> {
            return new PrimordialisReactorGuiScreen((PrimordialisReactorGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.EXPLOSION_FURNACE_GUI.get(), (menu, inventory, title) -> {
            return new ExplosionFurnaceGuiScreen((ExplosionFurnaceGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.CAPACITOR_AEROHEATER_GUI.get(), (menu, inventory, title) -> {
            return new CapacitorAeroheaterGuiScreen((CapacitorAeroheaterGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.ENERGION_AEROHEATER_GUI.get(), (menu, inventory, title) -> {
            return new EnergionAeroheaterGuiScreen((EnergionAeroheaterGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.TARTARIC_AEROHEATER_GUI.get(), (menu, inventory, title) -> {
            return new TartaricAeroheaterGuiScreen((TartaricAeroheaterGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.LINEAR_EXTRACTOR_GUI.get(), (menu, inventory, title) -> {
            return new LinearExtractorGuiScreen((LinearExtractorGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.FUNNELLING_EXTRACTOR_GUI.get(), (menu, inventory, title) -> {
            return new FunnellingExtractorGuiScreen((FunnellingExtractorGuiMenu)menu, inventory, title);
        });
        event.register((MenuType)ProdigyTechModMenus.DISPERSING_EXTRACTOR_GUI.get(), (menu, inventory, title) -> {
            return new DispersingExtractorGuiScreen((DispersingExtractorGuiMenu)menu, inventory, title);
        });
    }

    // Contract for a screen that accepts state changes for one of its elements. The element is
    // addressed by a numeric element type together with a name.
    public interface ScreenAccessor {
        /**
         * elementState is passed as a plain Object. An implementation decides from elementType
         * which class to cast it to, and a mismatch only shows up as a cast failure at runtime.
         */
        void updateMenuState(int elementType, String name, Object elementState);
    }
}
