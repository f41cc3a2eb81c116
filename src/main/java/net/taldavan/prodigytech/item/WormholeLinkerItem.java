/*
 * Pairs two wormhole funnel blocks, using the held stack's custom data as a one-entry memory. A
 * sneaking use on a funnel stores its coordinates and sets a linking flag. A later normal use on a
 * funnel reads those coordinates back, checks them against the clicked one, and then writes each
 * funnel's position into the other's persistent data, spawns particles between them and clears the
 * flag. A normal use with no flag set changes nothing but still reports success.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.procedures.WormholeLinkParticlesProcedure;

/**
 * Sneak-right-click a wormhole funnel to remember it, then right-click another one within the
 * configured distance to link the two.
 */
public class WormholeLinkerItem extends Item {
	public WormholeLinkerItem() {
		// Limited to one per stack, so each stored pending link belongs to a single item.
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		Level world = context.getLevel();
		BlockPos pos = context.getClickedPos();
		ItemStack itemstack = context.getItemInHand();
		Player entity = context.getPlayer();
		// Returning PASS on any other block leaves the use to other handlers instead of consuming
		// it.
		if (world.getBlockState(pos).getBlock() != ProdigyTechModBlocks.WORMHOLE_FUNNEL_BLOCK.get())
			return InteractionResult.PASS;
		// A copy of the stack's tag, read before any update below; with no custom data it is
		// empty, so linking reads as false.
		CompoundTag link = itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		// Sneaking always overwrites the stored position, even when a link is already pending.
		if (entity.isShiftKeyDown()) {
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> {
				tag.putBoolean("linking", true);
				tag.putDouble("x_link", pos.getX());
				tag.putDouble("y_link", pos.getY());
				tag.putDouble("z_link", pos.getZ());
			});
		} else if (link.getBoolean("linking")) {
			// Coordinates are stored as doubles; BlockPos.containing floors them back to the
			// integer block position that was saved.
			BlockPos other = BlockPos.containing(link.getDouble("x_link"), link.getDouble("y_link"), link.getDouble("z_link"));
			// Euclidean distance between block positions: funnels at 0,64,0 and 3,68,0 give sqrt(9
			// + 16 + 0) = 5, allowed if the configured distance is at least 5.
			double distance = Math.sqrt(Math.pow(pos.getX() - other.getX(), 2) + Math.pow(pos.getY() - other.getY(), 2) + Math.pow(pos.getZ() - other.getZ(), 2));
			// FAIL for the same funnel, a distance above the limit, or no block entity at the
			// stored position; the flag stays set, so another funnel can be tried without
			// re-marking.
			if (other.equals(pos) || distance > ConfigConfiguration.WORMHOLE_FUNNEL_DISTANCE.get() || world.getBlockEntity(other) == null)
				return InteractionResult.FAIL;
			// Both directions are written, so each funnel holds the other's coordinates.
			linkTo(world, pos, other);
			linkTo(world, other, pos);
			WormholeLinkParticlesProcedure.execute(world, other.getX(), other.getY(), other.getZ(), pos.getX(), pos.getY(), pos.getZ());
			// Only the flag is cleared; the old coordinates stay in the tag but are ignored until
			// the next sneaking use sets the flag again.
			CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putBoolean("linking", false));
		}
		return InteractionResult.SUCCESS;
	}

	/**
	 * Writes target coordinates under the same x_link, y_link and z_link keys the item uses, but
	 * into the block entity's persistent data.
	 */
	private static void linkTo(Level world, BlockPos pos, BlockPos target) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		blockEntity.getPersistentData().putDouble("x_link", target.getX());
		blockEntity.getPersistentData().putDouble("y_link", target.getY());
		blockEntity.getPersistentData().putDouble("z_link", target.getZ());
		// Old and new state are the same, so no block changes; the call only asks for the block to
		// be re-sent and its listeners notified, with flag 3 as in Block.UPDATE_ALL.
		world.sendBlockUpdated(pos, blockEntity.getBlockState(), blockEntity.getBlockState(), 3);
	}
}
