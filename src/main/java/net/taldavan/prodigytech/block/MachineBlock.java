/*
 * Gives the machine blocks a shared behaviour: the block entity comes from the supplier passed in,
 * and an empty-handed use opens that entity's menu on the server. A machine given an update
 * procedure keeps itself ticking. Placing it schedules a tick one tick ahead, and each tick runs
 * the procedure with the block's coordinates and then schedules the next, so the chain starts only
 * in onPlace.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.taldavan.prodigytech.block.entity.MachineBlockEntity;

/**
 * A machine: a block with its block entity. Using it without an item opens the block entity's
 * menu, where it has one. A machine with an update procedure runs it on every server tick while
 * the block stands.
 */
public class MachineBlock extends Block implements EntityBlock {
	private final BlockEntityType.BlockEntitySupplier<?> blockEntity;
	/**
	 * Null when the machine has no update; onPlace then schedules no tick, and tick, which calls
	 * this without a check, relies on that.
	 */
	private final Update update;

	protected MachineBlock(BlockEntityType.BlockEntitySupplier<?> blockEntity, Update update) {
		super(BlockBehaviour.Properties.of().strength(3.5f, 6.0f).requiresCorrectToolForDrops());
		this.blockEntity = blockEntity;
		this.update = update;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return blockEntity.create(pos, state);
	}

	@Override
	public InteractionResult useWithoutItem(BlockState blockstate, Level world, BlockPos pos, Player entity, BlockHitResult hit) {
		// PASS when there is no block entity, when it is not a machine, or when it has no menu, so
		// other use handling can go on.
		if (!(world.getBlockEntity(pos) instanceof MachineBlockEntity machine) || !machine.hasMenu())
			return InteractionResult.PASS;
		// Only the server opens the menu, passing the position along; both sides still report
		// success below.
		if (entity instanceof ServerPlayer player)
			player.openMenu(machine, pos);
		return InteractionResult.sidedSuccess(world.isClientSide());
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// A delay of 1 runs the first update on the next tick after placement.
		if (update != null)
			world.scheduleTick(pos, this, 1);
	}

	@Override
	public void tick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.tick(blockstate, world, pos, random);
		update.execute(world, pos.getX(), pos.getY(), pos.getZ());
		// Rescheduling after each run is what keeps the update repeating every tick.
		world.scheduleTick(pos, this, 1);
	}

	/**
	 * The form of the machines' update procedures.
	 */
	@FunctionalInterface
	public interface Update {
		void execute(LevelAccessor world, double x, double y, double z);
	}
}
