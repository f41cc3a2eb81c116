/*
 * Declares the mod's configuration schema with the NeoForge ModConfigSpec builder and exposes one
 * typed handle per setting. The static block walks a single shared builder through nested
 * sections, opening each with push and closing it with pop, and defines each setting with its file
 * comment and default. The sections cover general values, the explosion furnace, the aeroheaters
 * and the heat-driven machines. The finished schema is built once, at the very end, into SPEC.
 * Other code reads current values through each handle's get(), so the file holds the schema and
 * defaults, not the live values.
 */
package net.taldavan.prodigytech.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Holds only static members and is never instantiated here; loading the class runs the static
 * block once, which defines every setting and builds SPEC.
 */
public class ProdigyTechConfigConfiguration {

    /**
     * Declared above the static block, so Java initializes it before that block runs; every define
     * call reaches it through this one builder. The builder tracks the current section path, so
     * the order of push, define and pop calls decides where each key ends up.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned only after every define call, because build() captures the settings defined up to
     * that point; a define placed after the build would not be part of this spec.
     */
    public static final ModConfigSpec SPEC;

    // Generell
    public static final ModConfigSpec.ConfigValue<Double> DEFAULT_HEAT;
    /**
     * Each field is a handle rather than a stored number: the value behind it comes from the
     * loaded config file, falling back to the default passed to define.
     */
    public static final ModConfigSpec.ConfigValue<Double> PURIFIED_FOOD_HUNGER;
    public static final ModConfigSpec.ConfigValue<Double> PURIFIED_FOOD_SATURATION;
    public static final ModConfigSpec.ConfigValue<Double> ENERGION_DUST_TIME;
    public static final ModConfigSpec.ConfigValue<Double> TARTARIC_STOKER_TIME;
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDIUM_UNITS;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_CAPACITOR_125_STORAGE;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_CAPACITOR_250_STORAGE;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_CAPACITOR_500_STORAGE;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_CAPACITOR_1000_STORAGE;
    /**
     * Unlike the numeric settings around it, this is a Boolean display toggle, so its handle is
     * typed ConfigValue<Boolean> to match the false default given later.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> HEAT_CAPACITOR_DURATION;
    public static final ModConfigSpec.ConfigValue<Double> WORMHOLE_FUNNEL_DISTANCE;


    // Explosion Furnace
    public static final ModConfigSpec.ConfigValue<Double> EXPLOSION_FURNACE_REQUIRED_FORCE;
    /**
     * These two Boolean flags only choose what the explosion furnace shows, according to their
     * file comments; the force itself is set by the Double above.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> EXPLOSION_FURNACE_CALCULATE_FORCE;
    public static final ModConfigSpec.ConfigValue<Boolean> EXPLOSION_FURNACE_CALCULATE_RECIPE;
    /**
     * EP_ entries live in the "Explosion Power" section and ED_ entries in "Explosion Damper"; the
     * prefix is the only link between each field and its section in the declarations.
     */
    public static final ModConfigSpec.ConfigValue<Double> EP_SAWDUST;
    public static final ModConfigSpec.ConfigValue<Double> EP_GUNPOWDER;
    public static final ModConfigSpec.ConfigValue<Double> EP_ENERGION_DUST;
    public static final ModConfigSpec.ConfigValue<Double> ED_ASH;
    public static final ModConfigSpec.ConfigValue<Double> ED_SAND;


    // Aeroheater
    public static final ModConfigSpec.ConfigValue<Double> MAGMATIC_AEROHEATER_OUTPUT;
    /**
     * All four aeroheater handles map to the same key name, heat_output, and are told apart only
     * by the subsection each is defined under.
     */
    public static final ModConfigSpec.ConfigValue<Double> SOLID_FUEL_AEROHEATER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> ENERGION_AEROHEATER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> TARTARIC_AEROHEATER_OUTPUT;


    // Blower Furnace
    public static final ModConfigSpec.ConfigValue<Double> BLOWER_FURNACE_INPUT;
    /**
     * Most machine groups follow the same pattern: a minimum heat to run, a heat fraction passed
     * upward, and a base processing time.
     */
    public static final ModConfigSpec.ConfigValue<Double> BLOWER_FURNACE_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> BLOWER_FURNACE_TIME;

    // Rotary Grinder
    public static final ModConfigSpec.ConfigValue<Double> ROTARY_GRINDER_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> ROTARY_GRINDER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> ROTARY_GRINDER_TIME;

    // Heat Sawmill
    public static final ModConfigSpec.ConfigValue<Double> HEAT_SAWMILL_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_SAWMILL_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_SAWMILL_TIME;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_SAWMILL_SAWDUST;

    // Incinerator
    public static final ModConfigSpec.ConfigValue<Double> INCINERATOR_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> INCINERATOR_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> INCINERATOR_TIME;

    // Food Purifier
    public static final ModConfigSpec.ConfigValue<Double> FOOD_PURIFIER_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> FOOD_PURIFIER_OUTPUT;

    // Solderer
    public static final ModConfigSpec.ConfigValue<Double> SOLDERER_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> SOLDERER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> SOLDERER_TIME;
    public static final ModConfigSpec.ConfigValue<Double> SOLDERER_GOLD;

    // Magnetic Reassembler
    public static final ModConfigSpec.ConfigValue<Double> MAGNETIC_REASSEMBLER_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> MAGNETIC_REASSEMBLER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> MAGNETIC_REASSEMBLER_TIME;

    // Automatic Crystal Cutter
    public static final ModConfigSpec.ConfigValue<Double> AUTOMATIC_CRYSTAL_CUTTER_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> AUTOMATIC_CRYSTAL_CUTTER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> AUTOMATIC_CRYSTAL_CUTTER_TIME;

    // Fuel Reprocessor
    public static final ModConfigSpec.ConfigValue<Double> FUEL_REPROCESSOR_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> FUEL_REPROCESSOR_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> FUEL_REPROCESSOR_TIME;
    /**
     * A Boolean switch read by recipe generation code, defined under the Fuel Reprocessor section
     * with the key generate_recipes.
     */
    public static final ModConfigSpec.ConfigValue<Boolean> FUEL_REPROCESSOR_RECIPES;


    // Food Enricher
    public static final ModConfigSpec.ConfigValue<Double> FOOD_ENRICHER_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> FOOD_ENRICHER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> FOOD_ENRICHER_HUNGER;
    public static final ModConfigSpec.ConfigValue<Double> FOOD_ENRICHER_SATURATION;

    // Ore Refinery
    public static final ModConfigSpec.ConfigValue<Double> ORE_REFINERY_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> ORE_REFINERY_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> ORE_REFINERY_TIME;
    public static final ModConfigSpec.ConfigValue<Double> ORE_REFINERY_SECOND_OUTPUT;

    // Heat Accumulator
    public static final ModConfigSpec.ConfigValue<Double> HEAT_ACCUMULATOR_TIME;
    public static final ModConfigSpec.ConfigValue<Double> HEAT_ACCUMULATOR_CHARGE;

    // Primordalis Reactor
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDALIS_REACTOR_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDALIS_REACTOR_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDALIS_REACTOR_TIME;
    /**
     * Per its file comment, this is the item count needed for one Primordium; the schema puts no
     * bounds on it.
     */
    public static final ModConfigSpec.ConfigValue<Double> PRIMORDALIS_REACTOR_REQUIRED_INPUT;

    // Atomic Reshaper
    public static final ModConfigSpec.ConfigValue<Double> ATOMIC_RESHAPER_INPUT;
    public static final ModConfigSpec.ConfigValue<Double> ATOMIC_RESHAPER_OUTPUT;
    public static final ModConfigSpec.ConfigValue<Double> ATOMIC_RESHAPER_TIME;
    public static final ModConfigSpec.ConfigValue<Double> ATOMIC_RESHAPER_CAPACITY;
    /**
     * Together with the capacity above, this sets how many operations one full store of primordium
     * covers.
     */
    public static final ModConfigSpec.ConfigValue<Double> ATOMIC_RESHAPER_USAGE;












    static {
        // Generell
        BUILDER.push("Generell");

        // Nested inside the open "Generell" section, so the key below lives at the path Generell,
        // Natural Heat, default_heat in the file.
        BUILDER.push("Natural Heat");
        // The comment text is written into the config file above the key. The D suffix makes the
        // default a Double, matching ConfigValue<Double>; a plain 30 would be an int and would not
        // fit the field's type.
        DEFAULT_HEAT = BUILDER.comment("Controls the default heat without any heat input Default:30]").define("default_heat", 30D);
        BUILDER.pop();


        BUILDER.push("Purified Food");
        // The builder attaches each comment to the next define only, so both entries in this
        // section carry their own comment call.
        PURIFIED_FOOD_HUNGER = BUILDER.comment("Controls the max amount of hunger restored from one piece Default:20]").define("max_hunger_restored", 20D);
        PURIFIED_FOOD_SATURATION = BUILDER.comment("Controls the max amount of saturation from one piece Default:12]").define("max_saturation", 12D);
        BUILDER.pop();

        // The section name is used exactly as written, trailing space included, so the file's
        // table name carries that space as well; changing the string moves the setting to a
        // different path.
        BUILDER.push("Energion Dust ");
        ENERGION_DUST_TIME = BUILDER.comment("Controls the time to use up one energion dust Default:2000]").define("energion_dust_duration", 2000D);

        // Closes "Energion Dust " before the next push, so "Tartaric Stoker" becomes a sibling
        // under "Generell" rather than a child of it.
        BUILDER.pop();

        BUILDER.push("Tartaric Stoker");
        TARTARIC_STOKER_TIME = BUILDER.comment("Controls the time to use up one tartaric stoker Default:1600]").define("tartaric_stoker_duration", 1600D);
        BUILDER.pop();

        BUILDER.push("Primordium");
        // According to its comment, the atomic reshaper uses this setting. With the defaults, one
        // item adds 100 units against the reshaper's 400 capacity, so four items fill it.
        PRIMORDIUM_UNITS = BUILDER.comment("Controls the amount of primordium units per item when put in the atomic reshaper Default:100]").define("primordium_units", 100D);
        BUILDER.pop();

        BUILDER.push("Heat Capacitor");
        // The four capacitor tiers get separate keys and handles even though they share the
        // default of 12000, so each can be tuned on its own.
        HEAT_CAPACITOR_125_STORAGE = BUILDER.comment("Controls the amount of heat stored in the 125°C Heat Capacitor [Default:12000]").define("heat_capacitor_125_storage", 12000D);
        HEAT_CAPACITOR_250_STORAGE = BUILDER.comment("Controls the amount of heat stored in the 250°C Heat Capacitor [Default:12000]").define("heat_capacitor_250_storage", 12000D);
        HEAT_CAPACITOR_500_STORAGE = BUILDER.comment("Controls the amount of heat stored in the 500°C Heat Capacitor [Default:12000]").define("heat_capacitor_500_storage", 12000D);
        HEAT_CAPACITOR_1000_STORAGE = BUILDER.comment("Controls the amount of heat stored in the 1000°C Heat Capacitor [Default:12000]").define("heat_capacitor_1000_storage", 12000D);
        // The define type follows the default value: passing false yields a Boolean setting.
        HEAT_CAPACITOR_DURATION = BUILDER.comment("When enabled shows the remaining duration as a number instead of a percentage [Default:false]").define("duration_in_number", false);
        BUILDER.pop();

        BUILDER.push("Wormhole Funnel");
        // A Double default of 8 is used even for a distance, so code reading it gets a Double back
        // from get().
        WORMHOLE_FUNNEL_DISTANCE = BUILDER.comment("Controls the distance between 2 wormhole funnel to link up Default:8]").define("funnel_distance", 8D);
        BUILDER.pop();

        // Closes the top-level "Generell" section. Without this pop, the next push would nest
        // "Explosion Furnace" inside "Generell" and change every path below.
        BUILDER.pop();

        // Explosion Furnace
        BUILDER.push("Explosion Furnace");

        // This "Generell" is a different table from the top-level one, because its full path
        // starts with "Explosion Furnace".
        BUILDER.push("Generell");
        // The zero behaviour described in the comment text lives in the code that reads this
        // value; the schema itself accepts any Double, including zero or negative numbers.
        EXPLOSION_FURNACE_REQUIRED_FORCE = BUILDER.comment("Controls the required explosion force per recipe. Set to 0 to disable needing explosion materials to run the recipe [Default:360]").define("recipe_explosion_force", 360D);
        EXPLOSION_FURNACE_CALCULATE_FORCE = BUILDER.comment("Shows the difference between explosion power and damper [Default:true]").define("calculate_explosion_force", true);
        EXPLOSION_FURNACE_CALCULATE_RECIPE = BUILDER.comment("Shows the amount of recipes that get processed with the given explosion force [Default:true]").define("calculate_amount_per_explosion", true);
        BUILDER.pop();

        BUILDER.push("Explosion Power");
        // Each explosion material gets its own key in this section, so disabling one by setting it
        // to 0 leaves the others unchanged.
        EP_SAWDUST = BUILDER.comment("Sawdust Explosion Power. Set to 0 to disable [Default:30]").define("sawdust", 30D);
        EP_GUNPOWDER = BUILDER.comment("Gunpowder Explosion Power. Set to 0 to disable [Default:288]").define("gunpowder", 288D);
        EP_ENERGION_DUST = BUILDER.comment("Energion Dust Explosion Power. Set to 0 to disable [Default:1440]").define("energion_dust", 1440D);
        BUILDER.pop();

        BUILDER.push("Explosion Damper");
        // Damper keys sit in their own section, parallel to the power keys, under the same
        // "Explosion Furnace" parent.
        ED_ASH = BUILDER.comment("Ash Explosion Damper. Set to 0 to disable [Default:30]").define("ash", 30D);
        ED_SAND = BUILDER.comment("Sand Explosion Damper. Set to 0 to disable [Default:360]").define("sand", 360D);
        BUILDER.pop();

        // Closes "Explosion Furnace" so that "Aeroheater" is opened at the top level.
        BUILDER.pop();

        // Aeroheater
        BUILDER.push("Aeroheater");

        BUILDER.push("Magmatic Aeroheater");
        // The key heat_output is reused in four sibling sections; the names stay unique only
        // because each define sits between its own push and pop. Moving one outside its section
        // would make two keys collide at the same path.
        MAGMATIC_AEROHEATER_OUTPUT = BUILDER.comment("Controls the heat output of the magmatic aeroheater [Default:80]").define("heat_output", 80D);
        BUILDER.pop();

        BUILDER.push("Solid Fuel Aeroheater");
        SOLID_FUEL_AEROHEATER_OUTPUT = BUILDER.comment("Controls the heat output of the solid fuel aeroheater [Default:200]").define("heat_output", 200D);
        BUILDER.pop();

        BUILDER.push("Energion Aeroheater");
        ENERGION_AEROHEATER_OUTPUT = BUILDER.comment("Controls the heat output of the energion aeroheater [Default:250]").define("heat_output", 250D);
        BUILDER.pop();

        BUILDER.push("Tartaric Aeroheater");
        // The returned handle is what callers read; the number passed to define, 1000, is the
        // value used when the file has no entry.
        TARTARIC_AEROHEATER_OUTPUT = BUILDER.comment("Controls the heat output of the tartaric aeroheater [Default:250]").define("heat_output", 1000D);
        BUILDER.pop();

        // Closes "Aeroheater"; each push in this block is matched by exactly one pop before the
        // next top-level section opens.
        BUILDER.pop();


        // Machines
        BUILDER.push("Machines");


        // Blower Furnace
        BUILDER.push("Blower Furnace");
        // required_heat, heat_transferred and base_recipe_time repeat in every machine section;
        // the enclosing machine section keeps them apart, as Machines, Blower Furnace,
        // required_heat and so on.
        BLOWER_FURNACE_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]").define("required_heat", 80D);
        // A fraction rather than an amount: at the default 0.8, a machine receiving 100 heat would
        // pass 80 upward if the reading code multiplies by this value.
        BLOWER_FURNACE_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]").define("heat_transferred", 0.8D);
        BLOWER_FURNACE_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]").define("base_recipe_time", 200D);
        BUILDER.pop();

        // Rotary Grinder
        BUILDER.push("Rotary Grinder");
        ROTARY_GRINDER_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]").define("required_heat", 80D);
        ROTARY_GRINDER_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]").define("heat_transferred", 0.8D);
        ROTARY_GRINDER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]").define("base_recipe_time", 200D);
        BUILDER.pop();

        // Heat Sawmill
        BUILDER.push("Heat Sawmill");
        HEAT_SAWMILL_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]").define("required_heat", 80D);
        HEAT_SAWMILL_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]").define("heat_transferred", 0.8D);
        HEAT_SAWMILL_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]").define("base_recipe_time", 200D);
        // The literal 0.5 is already a double, so no D suffix is needed for it to box to Double.
        HEAT_SAWMILL_SAWDUST = BUILDER.comment("Controls the chance to output sawdust as a secondary output [Default:0.5]").define("sawdust_chance", 0.5);
        BUILDER.pop();

        // Incinerator
        BUILDER.push("Incinerator");
        // Same three-key layout as the machines above, differing only in section name, so a reader
        // can look up any machine by swapping the section.
        INCINERATOR_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]").define("required_heat", 80D);
        INCINERATOR_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]").define("heat_transferred", 0.8D);
        INCINERATOR_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]").define("base_recipe_time", 200D);
        BUILDER.pop();

        // Food Purifier
        BUILDER.push("Food Purifier");
        // This section defines only heat keys and no base_recipe_time, so there is no time setting
        // for this machine.
        FOOD_PURIFIER_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]").define("required_heat", 80D);
        FOOD_PURIFIER_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]").define("heat_transferred", 0.8D);
        BUILDER.pop();

        // Solderer
        BUILDER.push("Solderer");
        SOLDERER_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:125]").define("required_heat", 125D);
        SOLDERER_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.75]").define("heat_transferred", 0.75D);
        SOLDERER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:300]").define("base_recipe_time", 300D);
        // The // inside the string is part of the comment text written to the file, not a Java
        // comment.
        SOLDERER_GOLD = BUILDER.comment("Currently WIP! Does not do anything! // Controls the max amount of gold stored in the solderer [Default:81]").define("max_gold_fill_amount", 81D);
        BUILDER.pop();

        // Magnetic Reassembler
        BUILDER.push("Magnetic Reassembler");
        // Higher-tier machines such as this one use 125 required heat and 0.75 transfer by
        // default, against 80 and 0.8 for the basic ones.
        MAGNETIC_REASSEMBLER_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:125]").define("required_heat", 125D);
        MAGNETIC_REASSEMBLER_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.75]").define("heat_transferred", 0.75D);
        MAGNETIC_REASSEMBLER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]").define("base_recipe_time", 200D);
        BUILDER.pop();

        // Automatic Crystal Cutter
        BUILDER.push("Automatic Crystal Cutter");
        // Defaults sit between the two tiers: 100 heat required and a 100-tick base time.
        AUTOMATIC_CRYSTAL_CUTTER_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:100]").define("required_heat", 100D);
        AUTOMATIC_CRYSTAL_CUTTER_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]").define("heat_transferred", 0.8D);
        AUTOMATIC_CRYSTAL_CUTTER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:100]").define("base_recipe_time", 100D);
        BUILDER.pop();

        // Fuel Reprocessor
        BUILDER.push("Fuel Reprocessor");
        FUEL_REPROCESSOR_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:80]").define("required_heat", 80D);
        FUEL_REPROCESSOR_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.8]").define("heat_transferred", 0.8D);
        FUEL_REPROCESSOR_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:600]").define("base_recipe_time", 60D);
        // The only Boolean in the machine sections; it is read as a switch, not a quantity.
        FUEL_REPROCESSOR_RECIPES = BUILDER.comment("Generates recipes for non preset recipes (doens't show up in JEI) [Default:true]").define("generate_recipes", true);
        BUILDER.pop();

        // Food Enricher
        BUILDER.push("Food Enricher");
        FOOD_ENRICHER_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:125]").define("required_heat", 125D);
        FOOD_ENRICHER_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.75]").define("heat_transferred", 0.75D);
        // These two values are increments per operation, unlike the top-level purified food
        // values, which set maximums.
        FOOD_ENRICHER_HUNGER = BUILDER.comment("Controls the amount of hunger increased per operation [Default:2]").define("increase_hunger", 2D);
        FOOD_ENRICHER_SATURATION = BUILDER.comment("Controls the amount of saturation increased per operation [Default:1]").define("increase_saturation", 1D);
        BUILDER.pop();

        // Ore Refinery
        BUILDER.push("Ore Refinery");
        ORE_REFINERY_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:125]").define("required_heat", 125D);
        ORE_REFINERY_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.75]").define("heat_transferred", 0.75D);
        ORE_REFINERY_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:100]").define("base_recipe_time", 100D);
        // A chance value like the sawmill's sawdust_chance; a default of 0.25 reads as one in
        // four, if the caller compares it against a random number in the range 0 to 1.
        ORE_REFINERY_SECOND_OUTPUT = BUILDER.comment("Controls the chance to output of a secondary ore output [Default:0.25]").define("second_output", 0.25D);
        BUILDER.pop();

        // Heat Accumulator
        BUILDER.push("Heat Accumulator");
        // The key is base_recipe_time like the machine timers, but it sits under "Heat
        // Accumulator", so it is a separate setting from theirs.
        HEAT_ACCUMULATOR_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:20]").define("base_recipe_time", 40D);
        // Pairs with the capacitor storage values in "Generell": with both defaults, an empty
        // 12000 store takes 600 operations of 20 each to fill.
        HEAT_ACCUMULATOR_CHARGE = BUILDER.comment("Controls the amount of heat charged into the heat capacitor [Default:20]").define("heat_charge_per_operation", 20D);
        BUILDER.pop();

        // Primordalis Reactor
        BUILDER.push("Primordalis Reactor");
        // Highest heat tier in this file: 250 required and only half the heat passed upward.
        PRIMORDALIS_REACTOR_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:250]").define("required_heat", 250D);
        PRIMORDALIS_REACTOR_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.5]").define("heat_transferred", 0.5D);
        PRIMORDALIS_REACTOR_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:60]").define("base_recipe_time", 60D);
        // The note about dividing by unique items describes how the reading code uses this count;
        // the schema stores only the single Double.
        PRIMORDALIS_REACTOR_REQUIRED_INPUT = BUILDER.comment("Controls the amount of items needed to create 1 Primordium. Note that this can be divided by amount of unique items [Default:576]").define("required_input", 576D);
        BUILDER.pop();

        // Atomic Reshaper
        BUILDER.push("Atomic Reshaper");
        ATOMIC_RESHAPER_INPUT = BUILDER.comment("Controls the required heat that the machine at least needs to run [Default:250]").define("required_heat", 250D);
        ATOMIC_RESHAPER_OUTPUT = BUILDER.comment("Controls the amount of heat that gets transferred upwards [Default:0.5]").define("heat_transferred", 0.5D);
        ATOMIC_RESHAPER_TIME = BUILDER.comment("Controls the time the machine needs to process one item at default heat [Default:200]").define("base_recipe_time", 200D);
        // With the defaults, a full 400-unit store covers 40 operations at 10 units each.
        ATOMIC_RESHAPER_CAPACITY = BUILDER.comment("Controls the amount primordium stored in the atomic reshaper [Default:400]").define("primordium_capacity", 400D);
        ATOMIC_RESHAPER_USAGE = BUILDER.comment("Controls the amount primordium used in one operation [Default:10]").define("primordium_usage", 10D);
        BUILDER.pop();




        // Machines
        BUILDER.pop();

        // Must run after every define and the final pop, so the built spec contains the full tree
        // exactly as laid out above.
        SPEC = BUILDER.build();
    }
}
