package net.taldavan.prodigytech.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.taldavan.prodigytech.procedures.CrystalCutterLeftClickProcedure;
import net.taldavan.prodigytech.procedures.EnergionStageHarvestProcedure;

/**
 * A tool that wears: right-click harvests a grown crystal one stage back, and each left-click on a
 * seed costs durability by the seed's stage.
 */
public class CrystalCutterItem extends Item {
	public CrystalCutterItem() {
		super(new Item.Properties().durability(128));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		super.useOn(context);
		EnergionStageHarvestProcedure.execute(context.getLevel(), context.getClickedPos().getX(), context.getClickedPos().getY(), context.getClickedPos().getZ());
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean canAttackBlock(BlockState blockstate, Level world, BlockPos pos, Player entity) {
		CrystalCutterLeftClickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), entity.getMainHandItem());
		return true;
	}
}
