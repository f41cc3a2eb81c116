/*
 * Turns the block entity's fill level, counted in nuggets, into display text of blocks, ingots and
 * nuggets. Nine nuggets make an ingot, and exactly 81 reads as one block.
 */
package net.taldavan.prodigytech.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class OverlaySoldererGoldProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		double gold = 0;
		double nuggets = 0;
		double ingots = 0;
		gold = getBlockNBTNumber(world, BlockPos.containing(x, y, z), "prodigy_tech:fill_level");
		// Only exactly 81 gives the block text; values above 81 and exactly 0 fall through to the
		// empty text.
		if (81 == gold) {
			return ("1 " + Component.translatable("gui.prodigy_tech.solderer_gui.block").getString());
		} else if (81 > gold && 9 <= gold) {
			// Example: 23 gives floor(23 / 9) = 2 ingots and 23 % 9 = 5 nuggets, so the text shows
			// 2 ingots and 5 nuggets using the translated words.
			ingots = Math.floor(gold / 9);
			nuggets = gold % 9;
			if (0 != nuggets) {
				// A plain "s" is appended to each translated word whenever its count is above 1.
				return (new DecimalFormat("##").format(ingots) + " " + Component.translatable("gui.prodigy_tech.solderer_gui.ingot").getString() + (1 < ingots ? "s" : "") + " " + new DecimalFormat("##").format(nuggets) + " "
						+ Component.translatable("gui.prodigy_tech.solderer_gui.nugget").getString() + (1 < nuggets ? "s" : ""));
			} else {
				return (new DecimalFormat("##").format(ingots) + " " + Component.translatable("gui.prodigy_tech.solderer_gui.ingot").getString() + (1 < ingots ? "s" : ""));
			}
		} else if (9 > gold && 0 != gold) {
			return (new DecimalFormat("##").format(gold) + " " + Component.translatable("gui.prodigy_tech.solderer_gui.nugget").getString() + (1 < gold ? "s" : ""));
		} else {
			return (Component.translatable("gui.prodigy_tech.solderer_gui.empty").getString());
		}
	}

	private static double getBlockNBTNumber(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getDouble(tag);
		return -1;
	}
}
