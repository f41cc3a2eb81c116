/*
 * Declares the mod's configuration schema as a NeoForge ModConfigSpec, with one static ConfigValue
 * handle per tunable setting. A single static initializer walks the shared BUILDER through nested
 * sections using paired push and pop calls. It defines each key, with its comment and default,
 * inside whichever section is currently open, and finishes by building SPEC. The order of calls
 * matters: every handle must be defined before build, and each pop closes the most recently opened
 * section, so the key paths depend on the exact push and pop sequence. Settings fall into three
 * top-level sections: general settings, heat producers with heat storage, and machines.
 */
package net.taldavan.prodigytech.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigConfiguration {
    /**
     * Holds the current section path and all definitions; each push appends a path segment and
     * each pop removes the last one, so definitions made between them land in that section.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Finished spec covering every definition made in the static block; it is assigned last there
     * so it includes all of them.
     */
    public static final ModConfigSpec SPEC;

    /**
     * Handles are final and assigned only in the static block below; their Double type follows
     * from the double defaults passed to define, so even counts and durations are read as doubles.
     */
    public static final ModConfigSpec.ConfigValue<Double> DEFAULT_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> WORMHOLE_FUNNEL_DISTANCE;

    // Purified Food
    public static final ModConfigSpec.ConfigValue<Double> PURIFIED_FOOD_HUNGER;
    public static final ModConfigSpec.ConfigValue<Double> PURIFIED_FOOD_SATURATION;

    //Extractor
    public static final ModConfigSpec.ConfigValue<Double> EXTRACTOR_MAX_EXTRACT;

    //Aeroheater
    //Magmatic
    public static final ModConfigSpec.ConfigValue<Double> MAGMATIC_AEROHEATER_OUTPUT;
    //Solid Fuel
    public static final ModConfigSpec.ConfigValue<Double> SOLID_FUEL_AEROHEATER_OUTPUT;
    //Energion
    public static final ModConfigSpec.ConfigValue<Double> ENERGION_AEROHEATER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> ENERGION_DUST_DURATION;
    //Tartaric
    public static final ModConfigSpec.ConfigValue<Double> TARTARIC_AEROHEATER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> TARTARIC_STOKER_DURATION;

    //Capacitor Storages
    public static final ModConfigSpec.ConfigValue<Double> CAPACITOR_125_STORAGE;
    public static final ModConfigSpec.ConfigValue<Double> CAPACITOR_250_STORAGE;
    public static final ModConfigSpec.ConfigValue<Double> CAPACITOR_500_STORAGE;
    public static final ModConfigSpec.ConfigValue<Double> CAPACITOR_1000_STORAGE;
    /**
     * The only Boolean setting; according to its config comment, it switches the
     * remaining-duration display between a number and a percentage.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> CAPACITOR_DURATION;

    //Blower Furnace config
    public static final ModConfigSpec.ConfigValue<Double> BLOWER_FURNACE_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> BLOWER_FURNACE_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> BLOWER_FURNACE_TIME;

    //Rotary Grinder config
    public static final ModConfigSpec.ConfigValue<Double> ROTARY_GRINDER_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> ROTARY_GRINDER_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> ROTARY_GRINDER_TIME;

    //Fuel Reprocessor config
    public static final ModConfigSpec.ConfigValue<Double> FUEL_REPROCESSOR_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> FUEL_REPROCESSOR_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> FUEL_REPROCESSOR_TIME;

    //Food Enricher config
    public static final ModConfigSpec.ConfigValue<Double> FOOD_ENRICHER_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> FOOD_ENRICHER_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> FOOD_ENRICHER_HUNGER;
    public static final ModConfigSpec.ConfigValue<Double> FOOD_ENRICHER_SATURATION;

    //Food Purifier config
    public static final ModConfigSpec.ConfigValue<Double> FOOD_PURIFIER_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> FOOD_PURIFIER_TRANSFER;

    //Heat Sawmill config
    public static final ModConfigSpec.ConfigValue<Double> HEAT_SAWMILL_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_SAWMILL_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_SAWMILL_TIME;

    //Incinerator config
    public static final ModConfigSpec.ConfigValue<Double> INCINERATOR_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> INCINERATOR_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> INCINERATOR_TIME;

    //Magnetic Reassembler config
    public static final ModConfigSpec.ConfigValue<Double> MAGNETIC_REASSEMBLER_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> MAGNETIC_REASSEMBLER_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> MAGNETIC_REASSEMBLER_TIME;

    //Solderer config
    public static final ModConfigSpec.ConfigValue<Double> SOLDERER_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> SOLDERER_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> SOLDERER_TIME;

    //Ore Refinery config
    public static final ModConfigSpec.ConfigValue<Double> ORE_REFINERY_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> ORE_REFINERY_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> ORE_REFINERY_TIME;

    //Atomic Reshaper config
    public static final ModConfigSpec.ConfigValue<Double> ATOMIC_RESHAPER_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> ATOMIC_RESHAPER_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> ATOMIC_RESHAPER_TIME;
    public static final ModConfigSpec.ConfigValue<Double> ATOMIC_RESHAPER_PRIMORDIUM;
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDIUM_UNITS;

    //Heat Accumulator config
    public static final ModConfigSpec.ConfigValue<Double> HEAT_ACCUMULATOR_CHARGE;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_ACCUMULATOR_TIME;

    //Automatic Crystal Cutter config
    public static final ModConfigSpec.ConfigValue<Double> AUTOMATIC_CRYSTAL_CUTTER_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> AUTOMATIC_CRYSTAL_CUTTER_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> AUTOMATIC_CRYSTAL_CUTTER_TIME;

    //Primordialis Reactor config
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDIALIS_REACTOR_HEAT;
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDIALIS_REACTOR_TRANSFER;
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDIALIS_REACTOR_TIME;
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDIALIS_REACTOR_REQUIRED_INPUT;

    static {
        // Opens the first top-level section; the four subsections pushed below nest inside it
        // until the matching pop after the Extractor settings.
        BUILDER.push("Generell");

        BUILDER.push("Natural Heat");
        // A key's path combines the open sections with the define name, so this value lives at
        // Generell.Natural Heat.default_heat; because the default is a Double, define checks
        // loaded values against that class.
        DEFAULT_HEAT = BUILDER.comment("Controls the default heat without any heat input [Default:30]")
                .define("default_heat", 30.0);
        // Each subsection is closed right after its definitions, so the next push starts again
        // from the Generell level rather than nesting deeper.
        BUILDER.pop();

        BUILDER.push("Wormhole Funnel");
        // Path Generell.Wormhole Funnel.wormhole_funnel_distance, default 8.0.
        WORMHOLE_FUNNEL_DISTANCE = BUILDER.comment("Controls the distance between 2 wormhole funnel to link up [Default:8]")
                .define("wormhole_funnel_distance", 8.0);
        BUILDER.pop();

        BUILDER.push("Purified Food");
        // Hunger and saturation share one subsection, so their define names must differ to give
        // distinct paths.
        PURIFIED_FOOD_HUNGER = BUILDER.comment("Controls the max amount of hunger restored from one piece [Default:20]")
                .define("max_hunger_restored", 20.0);
        PURIFIED_FOOD_SATURATION = BUILDER.comment("Controls the max amount of saturation from one piece [Default:12]")
                .define("max_saturation", 12.0);
        BUILDER.pop();

        BUILDER.push("Extractor");
        // Path Generell.Extractor.max_extraction, default 64.0, described as a per-tick amount.
        EXTRACTOR_MAX_EXTRACT = BUILDER.comment("Controls how much a extractor can extract in a tick [Default:64]")
                .define("max_extraction", 64.0);
        BUILDER.pop();

        // Closes Generell and returns to the root, so the Aeroheater push below creates a sibling
        // top-level section.
        BUILDER.pop();

        // Opens the heat-source section; the four heater subsections and the Heat Capacitor
        // subsection all nest under it until the pop after the capacitor settings.
        BUILDER.push("Aeroheater");
        //Magmatic Aeroheater
        BUILDER.push("Magmatic Aeroheater");
        // Reusing the key heat_output is allowed because each heater subsection gives it a
        // distinct path, for example Aeroheater.Magmatic Aeroheater.heat_output versus
        // Aeroheater.Solid Fuel Aeroheater.heat_output.
        MAGMATIC_AEROHEATER_OUTPUT = BUILDER.comment("Controls the heat output of the magmatic aeroheater [Default:80]")
                .define("heat_output", 80.0);
        BUILDER.pop();

        //Solid Fuel Aeroheater
        BUILDER.push("Solid Fuel Aeroheater");
        // Same key name as the magmatic heater, with a default of 200.0 instead of 80.0.
        SOLID_FUEL_AEROHEATER_OUTPUT = BUILDER.comment("Controls the heat output of the solid fuel aeroheater [Default:200]")
                .define("heat_output", 200.0);
        BUILDER.pop();

        //Energion Aeroheater
        BUILDER.push("Energion Aeroheater");
        ENERGION_AEROHEATER_OUTPUT = BUILDER.comment("Controls the heat output of the energion aeroheater [Default:250]")
                .define("heat_output", 250.0);
        // Defined in the same Energion subsection as that heater's output, giving the path
        // Aeroheater.Energion Aeroheater.energion_dust_duration.
        ENERGION_DUST_DURATION = BUILDER.comment("Controls the time to use up one energion dust Default:2000]")
                .define("energion_dust_duration", 2000.0);
        BUILDER.pop();

        //Tartaric Aeroheater
        BUILDER.push("Tartaric Aeroheater");
        // Largest heat_output default among the four heaters, 1000.0, against 80.0, 200.0 and
        // 250.0 for the others.
        TARTARIC_AEROHEATER_OUTPUT = BUILDER.comment("Controls the heat output of the tartaric aeroheater [Default:1000]")
                .define("heat_output", 1000.0);
        // Path Aeroheater.Tartaric Aeroheater.tartaric_stoker_duration, default 1600.0.
        TARTARIC_STOKER_DURATION = BUILDER.comment("Controls the time to use up one tartaric stoker Default:1600]")
                .define("tartaric_stoker_duration", 1600.0);
        BUILDER.pop();

        //Capacitor Storages
        BUILDER.push("Heat Capacitor");
        // Because the capacitor subsection is pushed before the Aeroheater pop, these keys sit at
        // paths like Aeroheater.Heat Capacitor.heat_capacitor_125_storage, and moving this block
        // would change every capacitor path.
        CAPACITOR_125_STORAGE = BUILDER.comment("Controls the amount of heat stored in the 125°C Heat Capacitor [Default:12000]")
                .define("heat_capacitor_125_storage", 12000.0);
        CAPACITOR_250_STORAGE = BUILDER.comment("Controls the amount of heat stored in the 250°C Heat Capacitor [Default:12000]")
                .define("heat_capacitor_250_storage", 12000.0);
        CAPACITOR_500_STORAGE = BUILDER.comment("Controls the amount of heat stored in the 500°C Heat Capacitor [Default:12000]")
                .define("heat_capacitor_500_storage", 12000.0);
        CAPACITOR_1000_STORAGE = BUILDER.comment("Controls the amount of heat stored in the 1000°C Heat Capacitor [Default:12000]")
                .define("heat_capacitor_1000_storage", 12000.0);
        // The Boolean default makes define return a ConfigValue<Boolean>, which matches this
        // field's declared type; a Double default here would not compile against that field.
        CAPACITOR_DURATION = BUILDER.comment("When enabled shows the remaining duration as a number instead of a percentage [Default:false]")
                .define("duration_in_number", false);
        BUILDER.pop();

        // Closes Aeroheater; without this pop the Machines section would nest under Aeroheater and
        // every machine key path would shift.
        BUILDER.pop();

        // Top-level section for processing machines; most subsections repeat the keys
        // required_heat, heat_transferred and base_recipe_time, which stay distinct through their
        // subsection paths.
        BUILDER.push("Machines");

        //Blower Furnace Config
        BUILDER.push("Blower Furnace");
        // Example path: Machines.Blower Furnace.required_heat, default 80.0.
        BLOWER_FURNACE_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]")
                .define("required_heat", 80.0);
        // Transfer defaults are fractions below 1, such as 0.8 here, unlike the absolute heat and
        // time values beside them.
        BLOWER_FURNACE_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]")
                .define("heat_transferred", 0.8);
        BLOWER_FURNACE_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]")
                .define("base_recipe_time", 200.0);
        BUILDER.pop();

        //Rotary Grinder Config
        BUILDER.push("Rotary Grinder");
        // Same three keys and defaults as the Blower Furnace, but under Machines.Rotary Grinder.
        ROTARY_GRINDER_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]")
                .define("required_heat", 80.0);
        ROTARY_GRINDER_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]")
                .define("heat_transferred", 0.8);
        ROTARY_GRINDER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]")
                .define("base_recipe_time", 200.0);
        BUILDER.pop();

        //Fuel Reprocessor Config
        BUILDER.push("Fuel Reprocessor");
        FUEL_REPROCESSOR_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]")
                .define("required_heat", 80.0);
        FUEL_REPROCESSOR_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]")
                .define("heat_transferred", 0.8);
        // Shorter default recipe time of 60.0, compared with 200.0 for the furnace and grinder.
        FUEL_REPROCESSOR_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:60]")
                .define("base_recipe_time", 60.0);
        BUILDER.pop();

        //Food Enricher Config
        BUILDER.push("Food Enricher");
        // Higher heat requirement of 125.0 and lower transfer of 0.75 than the 80.0 and 0.8
        // machines above.
        FOOD_ENRICHER_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:125]")
                .define("required_heat", 125.0);
        FOOD_ENRICHER_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.75]")
                .define("heat_transferred", 0.75);
        // This subsection has no base_recipe_time; it adds hunger and saturation increments
        // instead, so it defines four keys rather than the usual three.
        FOOD_ENRICHER_HUNGER = BUILDER.comment("Controls the amount of hunger increased per operation [Default:2]")
                .define("increase_hunger", 2.0);
        FOOD_ENRICHER_SATURATION = BUILDER.comment("Controls the amount of saturation increased per operation [Default:1]")
                .define("increase_saturation", 1.0);
        BUILDER.pop();

        //Food Purifier Config
        BUILDER.push("Food Purifier");
        // Defines only the heat and transfer keys, with no time key.
        FOOD_PURIFIER_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]")
                .define("required_heat", 80.0);
        FOOD_PURIFIER_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]")
                .define("heat_transferred", 0.8);
        BUILDER.pop();

        //Heat Sawmill Config
        BUILDER.push("Heat Sawmill");
        // Path Machines.Heat Sawmill.required_heat; it follows the standard three-key layout.
        HEAT_SAWMILL_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]")
                .define("required_heat", 80.0);
        HEAT_SAWMILL_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]")
                .define("heat_transferred", 0.8);
        HEAT_SAWMILL_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]")
                .define("base_recipe_time", 200.0);
        BUILDER.pop();

        //Incinerator Config
        BUILDER.push("Incinerator");
        // Path Machines.Incinerator.required_heat, default 80.0.
        INCINERATOR_HEAT = BUILDER.comment("ontrols the required heat that the machine at least needs to run [Default:80]")
                .define("required_heat", 80.0);
        INCINERATOR_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]")
                .define("heat_transferred", 0.8);
        INCINERATOR_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]")
                .define("base_recipe_time", 200.0);
        BUILDER.pop();

        //Magnetic Reassembler
        BUILDER.push("Magnetic Reassembler");
        // One of the machines using the 125.0 heat and 0.75 transfer pairing.
        MAGNETIC_REASSEMBLER_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:125]")
                .define("required_heat", 125.0);
        MAGNETIC_REASSEMBLER_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.75]")
                .define("heat_transferred", 0.75);
        MAGNETIC_REASSEMBLER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]")
                .define("base_recipe_time", 200.0);
        BUILDER.pop();

        //Solderer Config
        BUILDER.push("Solderer");
        SOLDERER_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:125]")
                .define("required_heat", 125.0);
        SOLDERER_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.75]")
                .define("heat_transferred", 0.75);
        // Longest default recipe time in the Machines section, 300.0.
        SOLDERER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:300]")
                .define("base_recipe_time", 300.0);
        BUILDER.pop();

        //Ore Refinery Config
        BUILDER.push("Ore Refinery");
        // Same 125.0 and 0.75 pairing as the Solderer, with a default recipe time of 100.0.
        ORE_REFINERY_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:125]")
                .define("required_heat", 125.0);
        ORE_REFINERY_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.75]")
                .define("heat_transferred", 0.75);
        ORE_REFINERY_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:100]")
                .define("base_recipe_time", 100.0);
        BUILDER.pop();

        //Atomic Reshaper Config
        BUILDER.push("Atomic Reshaper");
        // Highest required_heat default in the Machines section, 250.0, which only the
        // Primordialis Reactor shares; its 0.5 transfer default is likewise matched only there.
        ATOMIC_RESHAPER_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:250]")
                .define("required_heat", 250.0);
        ATOMIC_RESHAPER_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.5]")
                .define("heat_transferred", 0.5);
        ATOMIC_RESHAPER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]")
                .define("base_recipe_time", 200.0);
        // Adds two keys beyond the usual three, giving this subsection five entries in total.
        ATOMIC_RESHAPER_PRIMORDIUM = BUILDER.comment("Controls the amount primordium stored in the atomic reshaper [Default:400]")
                .define("stored_primordium", 400.0);
        // Path Machines.Atomic Reshaper.primordium_units, default 100.0.
        PRIMORDIUM_UNITS = BUILDER.comment("Controls the amount of primordium units per item when put in the atomic reshaper Default:100]")
                .define("primordium_units", 100.0);
        BUILDER.pop();

        //Heat Accumulator Config
        BUILDER.push("Heat Accumulator");
        // This subsection has no required_heat or heat_transferred keys, and its time key is named
        // base_time rather than base_recipe_time.
        HEAT_ACCUMULATOR_CHARGE= BUILDER.comment("Controls the amount of heat the heat accumulator charges into the heat capacitor [Default:20]")
                .define("heat_charge_per_operation", 20.0);
        HEAT_ACCUMULATOR_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:40]")
                .define("base_time", 40.0);
        BUILDER.pop();

        //Automatic Crystal Cutter Config
        BUILDER.push("Automatic Crystal Cutter");
        // Required heat default of 100.0 sits between the 80.0 and 125.0 tiers used by the other
        // machines.
        AUTOMATIC_CRYSTAL_CUTTER_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:100]")
                .define("required_heat", 100.0);
        AUTOMATIC_CRYSTAL_CUTTER_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]")
                .define("heat_transferred", 0.8);
        AUTOMATIC_CRYSTAL_CUTTER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:100]")
                .define("base_recipe_time", 100.0);
        BUILDER.pop();

        //Primordialis Reactor Config
        BUILDER.push("Primordialis Reactor");
        // Uses the same 250.0 heat and 0.5 transfer defaults as the Atomic Reshaper.
        PRIMORDIALIS_REACTOR_HEAT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:250]")
                .define("required_heat", 250.0);
        PRIMORDIALIS_REACTOR_TRANSFER = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.5]")
                .define("heat_transferred", 0.5);
        PRIMORDIALIS_REACTOR_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:60]")
                .define("base_recipe_time", 60.0);
        // Path Machines.Primordialis Reactor.required_input, default 576.0, adding a fourth key to
        // this subsection.
        PRIMORDIALIS_REACTOR_REQUIRED_INPUT = BUILDER.comment("Controls the amount of items needed to create 1 Primordium. Note that this can be divided by amount of unique items [Default:576]")
                .define("required_input", 576.0);

        // Closes the Primordialis Reactor subsection; the next pop closes Machines.
        BUILDER.pop();

        // After this pop every push has been matched, so the builder is back at the root before
        // build.
        BUILDER.pop();

        // Built after all definitions so the spec covers every key; SPEC is final, so this static
        // block must assign it exactly once.
        SPEC = BUILDER.build();
    }
}
