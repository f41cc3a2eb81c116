// Stand-in for Minecraft 1.21.1: the integrated server's level; mirrors its blocks to the client level.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
	private final RandomSource random = RandomSource.create();
	private final ClientLevel client;
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();
	/** Particles sent to players, one entry per call. */
	public final List<Particle> particles = new ArrayList<>();

	public ServerLevel(ClientLevel client) {
		super(false);
		this.client = client;
	}

	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(new Particle(type, x, y, z));
		return 1;
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		boolean changed = super.setBlock(pos, state, flags);
		if (changed) {
			client.setBlock(pos, state, flags);
			sendBlockUpdated(pos, state, state, flags);
		}
		return changed;
	}

	/** Sends the block entity's update packet, where it makes one, to the client level's copy. */
	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = getBlockEntity(pos);
		ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.getUpdatePacket();
		BlockEntity mirror = client.getBlockEntity(pos);
		if (packet != null && mirror != null)
			mirror.loadWithComponents(packet.getTag(), registryAccess());
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
		// One pending tick per position and block, as the game keeps.
		if (scheduledTicks.stream().noneMatch(tick -> tick.pos.equals(pos) && tick.block == block))
			scheduledTicks.add(new ScheduledTick(pos, block, gameTime + delay));
	}

	/** One server tick: game time advances on both sides, then the due block ticks run; a tick whose block has since changed is dropped. */
	public void tick() {
		gameTime++;
		client.setGameTime(gameTime);
		List<ScheduledTick> due = new ArrayList<>();
		for (Iterator<ScheduledTick> it = scheduledTicks.iterator(); it.hasNext(); ) {
			ScheduledTick tick = it.next();
			if (tick.time <= gameTime) {
				due.add(tick);
				it.remove();
			}
		}
		for (ScheduledTick tick : due)
			if (getBlockState(tick.pos).getBlock() == tick.block)
				getBlockState(tick.pos).tick(this, tick.pos, random);
	}

	private record ScheduledTick(BlockPos pos, Block block, long time) {
	}

	public record Particle(ParticleOptions type, double x, double y, double z) {
	}
}
