package net.taldavan.prodigytech;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;
import standin.Host;

/**
 * The tests' shared world: the mod booted once through the stand-in host, and the few player
 * actions that the tests repeat. Each test class builds at its own x so that machines do not meet.
 */
public final class TestWorld {
	static {
		Host.boot();
	}

	public static void boot() {
	}

	public static BlockPos place(Block block, int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		Host.setBlock(pos, block.defaultBlockState());
		return pos;
	}

	public static IItemHandler items(BlockPos pos) {
		return Host.serverLevel().getCapability(Capabilities.ItemHandler.BLOCK, pos, null);
	}

	public static void put(BlockPos pos, int slot, ItemStack stack) {
		((IItemHandlerModifiable) items(pos)).setStackInSlot(slot, stack);
	}

	public static ItemStack slot(BlockPos pos, int slot) {
		return items(pos).getStackInSlot(slot);
	}

	public static double data(BlockPos pos, String key) {
		return Host.serverLevel().getBlockEntity(pos).getPersistentData().getDouble(key);
	}

	/**
	 * Edits the first "from" after "section" in a config file, as a user does, and loads the file
	 * again, as the next start does.
	 */
	public static void editConfig(ModConfigSpec spec, String file, String section, String from, String to) {
		try {
			Path path = Path.of("config", file);
			String text = Files.readString(path);
			int at = text.indexOf(from, text.indexOf(section));
			if (at < 0)
				throw new IllegalStateException(from + " is not in " + path);
			Files.writeString(path, text.substring(0, at) + to + text.substring(at + from.length()));
			spec.load(path);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
