// Stand-in for NeoForge 21.1: the common setup step.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
