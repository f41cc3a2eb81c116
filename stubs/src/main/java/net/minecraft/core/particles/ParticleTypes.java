// Stand-in for Minecraft 1.21.1: the vanilla particle types the mod sends.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
	public static final SimpleParticleType END_ROD = BuiltInRegistries.PARTICLE_TYPE.register(ResourceLocation.withDefaultNamespace("end_rod"), new SimpleParticleType());
}
