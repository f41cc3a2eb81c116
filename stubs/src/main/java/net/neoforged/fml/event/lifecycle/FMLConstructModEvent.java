// Stand-in for NeoForge 21.1: fired once the mod is constructed.
package net.neoforged.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}
