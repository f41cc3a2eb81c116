/*
 * Registers the mod's custom recipe types and their serializers under the prodigy_tech namespace.
 * Two deferred registers are created in the static initializer. While the mod is being
 * constructed, a queued task attaches both registers to the mod's own event bus. It then adds one
 * type and one serializer per recipe, each supplied as a shared singleton, and each type id has a
 * serializer with the same id.
 */
package net.taldavan.prodigytech.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.taldavan.prodigytech.recipe.AtomicReshapingRecipe;
import net.taldavan.prodigytech.recipe.DampenerRecipe;
import net.taldavan.prodigytech.recipe.ExplodingRecipe;
import net.taldavan.prodigytech.recipe.ExplosivesRecipe;
import net.taldavan.prodigytech.recipe.GrindingRecipe;
import net.taldavan.prodigytech.recipe.MagneticReassemblingRecipe;
import net.taldavan.prodigytech.recipe.OreRefiningRecipe;
import net.taldavan.prodigytech.recipe.SawingRecipe;
import net.taldavan.prodigytech.recipe.SolderingRecipe;

@EventBusSubscriber(
        modid = "prodigy_tech",
        bus = EventBusSubscriber.Bus.MOD
)
public class ProdigyTechModRecipeTypes {
    /**
     * Holds the recipe type entries, which are added only inside the queued task in register, so
     * no entry exists until that task has run.
     */
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES;
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS;

    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        // Looks up this mod's container to reach its event bus; Optional.get() throws
        // NoSuchElementException if no container with this id is loaded.
        IEventBus modEventBus = ModList.get().getModContainerById("prodigy_tech").get().getEventBus();
        // enqueueWork defers the body until after the construct event has been dispatched, so all
        // registration runs as a single queued task.
        event.enqueueWork(() -> {
            // Both registers are hooked to the bus before their entries are added; the entries are
            // lazy suppliers, so the INSTANCE singletons are read only when the registry event
            // fires.
            RECIPE_TYPES.register(modEventBus);
            SERIALIZERS.register(modEventBus);
            RECIPE_TYPES.register("atomic_reshaping", () -> AtomicReshapingRecipe.Type.INSTANCE);
            RECIPE_TYPES.register("magnetic_reassembling", () -> MagneticReassemblingRecipe.Type.INSTANCE);
            RECIPE_TYPES.register("sawing", () -> SawingRecipe.Type.INSTANCE);
            RECIPE_TYPES.register("grinding", () -> GrindingRecipe.Type.INSTANCE);
            RECIPE_TYPES.register("soldering", () -> SolderingRecipe.Type.INSTANCE);
            RECIPE_TYPES.register("ore_refining", () -> OreRefiningRecipe.Type.INSTANCE);
            RECIPE_TYPES.register("exploding", () -> ExplodingRecipe.Type.INSTANCE);
            RECIPE_TYPES.register("dampener", () -> DampenerRecipe.Type.INSTANCE);
            RECIPE_TYPES.register("explosives", () -> ExplosivesRecipe.Type.INSTANCE);
            SERIALIZERS.register("atomic_reshaping", () -> AtomicReshapingRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("magnetic_reassembling", () -> MagneticReassemblingRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("sawing", () -> SawingRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("grinding", () -> GrindingRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("soldering", () -> SolderingRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("ore_refining", () -> OreRefiningRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("exploding", () -> ExplodingRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("dampener", () -> DampenerRecipe.Serializer.INSTANCE);
            SERIALIZERS.register("explosives", () -> ExplosivesRecipe.Serializer.INSTANCE);
        });
    }

    static {
        // Built in a static block so both final fields are set when the class loads, before the
        // event handler can use them.
        RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "prodigy_tech");
        SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "prodigy_tech");
    }
}
