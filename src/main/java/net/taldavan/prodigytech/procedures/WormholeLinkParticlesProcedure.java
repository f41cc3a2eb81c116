/*
 * Draws a dotted line of end rod particles from the centre of the first block toward the second
 * position, one particle every quarter block.
 */
package net.taldavan.prodigytech.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class WormholeLinkParticlesProcedure {
	public static void execute(LevelAccessor world, double x1, double y1, double z1, double x2, double y2, double z2) {
		Vec3 direction = Vec3.ZERO;
		double distance = 0;
		double currentX = 0;
		double currentY = 0;
		double currentZ = 0;
		double stepX = 0;
		double stepY = 0;
		double stepZ = 0;
		direction = new Vec3(x2 - x1, y2 - y1, z2 - z1);
		distance = direction.length();
		direction = direction.normalize();
		// Only the start point is moved to the block centre; the steps follow the raw difference
		// between the two positions.
		currentX = x1 + 0.5;
		currentY = y1 + 0.5;
		currentZ = z1 + 0.5;
		stepX = direction.x() * 0.25;
		stepY = direction.y() * 0.25;
		stepZ = direction.z() * 0.25;
		// The loop runs ceil(distance * 4) times: a distance of 2 places 8 particles, from 0 to
		// 1.75 blocks along the line, and equal endpoints place none.
		for (double i = 0; i < distance * 4; i++) {
			// Outside a server level nothing is sent, but the position still advances.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.END_ROD, currentX, currentY, currentZ, 0, stepX * 0.1, stepY * 0.1, stepZ * 0.1, 0);
			currentX += stepX;
			currentY += stepY;
			currentZ += stepZ;
		}
	}
}
