// Stand-in for Minecraft 1.21.1: a level holding its blocks and block entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.BlockCapability;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

public abstract class Level implements LevelAccessor, ILevelExtension {
	private final boolean clientSide;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final RecipeManager recipeManager = new RecipeManager();
	/** Sounds played in this level, as "sound@x,y,z". */
	public final List<String> sounds = new ArrayList<>();
	protected long gameTime;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	@Override
	public boolean isClientSide() {
		return clientSide;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and no neighbours are updated; onPlace runs only when the block itself
		// changes and on either side, while Minecraft calls it for any state change on the server.
		BlockState old = getBlockState(pos);
		if (old.equals(state))
			return false;
		blocks.put(pos, state);
		BlockEntity blockEntity = blockEntities.get(pos);
		if (old.getBlock() != state.getBlock() || blockEntity == null) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock && (blockEntity = entityBlock.newBlockEntity(pos, state)) != null) {
				blockEntity.setLevel(this);
				blockEntities.put(pos, blockEntity);
			}
		} else {
			blockEntity.setBlockState(state);
		}
		if (old.getBlock() != state.getBlock())
			state.onPlace(this, pos, old, false);
		return true;
	}

	/** Block ticks run on the server only; a client level ignores them. */
	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
	}

	/**
	 * Only each neighbour's own signal counts here; Minecraft also reads power conducted through
	 * solid neighbouring blocks.
	 */
	public int getBestNeighborSignal(BlockPos pos) {
		int best = 0;
		for (Direction direction : Direction.values()) {
			BlockPos neighbour = pos.relative(direction);
			best = Math.max(best, getBlockState(neighbour).getSignal(this, neighbour, direction));
		}
		return best;
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.location() + "@" + pos.getX() + "," + pos.getY() + "," + pos.getZ());
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound.location() + "@" + (int) Math.floor(x) + "," + (int) Math.floor(y) + "," + (int) Math.floor(z));
	}

	public long getGameTime() {
		return gameTime;
	}

	public RecipeManager getRecipeManager() {
		return recipeManager;
	}

	public HolderLookup.Provider registryAccess() {
		return HolderLookup.Provider.EMPTY;
	}

	@Override
	public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		// Only block entities are asked here, so a block without one yields null; NeoForge can
		// also serve capabilities registered for plain blocks.
		BlockEntity blockEntity = getBlockEntity(pos);
		return blockEntity == null ? null : capability.query(blockEntity, context);
	}
}
