// Stand-in for NeoForge 21.1: the client setup step.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
