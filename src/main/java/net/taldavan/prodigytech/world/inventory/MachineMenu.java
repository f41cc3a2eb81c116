package net.taldavan.prodigytech.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.neoforged.neoforge.items.wrapper.InvWrapper;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;

/**
 * A machine's menu on either side: the machine's slots, bound to all the slots of its block entity
 * at the position that the opening sends (the player is not held to the roles that automation
 * keeps to), then the player's inventory and hotbar.
 */
public class MachineMenu extends AbstractContainerMenu implements ProdigyTechModMenus.MenuAccessor {
	private final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final BlockPos pos;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	/**
	 * slotPositions holds an x, y pair for each of the machine's slots, in slot order.
	 */
	protected MachineMenu(MenuType<?> type, int id, Inventory inv, RegistryFriendlyByteBuf extraData, int... slotPositions) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		this.pos = extraData.readBlockPos();
		var itemHandler = new InvWrapper((Container) world.getBlockEntity(pos));
		for (int si = 0; si < slotPositions.length / 2; si++)
			customSlots.put(si, addSlot(new SlotItemHandler(itemHandler, si, slotPositions[si * 2], slotPositions[si * 2 + 1])));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * Shift-click: from the machine into the inventory, or from the inventory into the machine's
	 * slots that take the item, first onto the stacks there, then into empty slots.
	 */
	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		Slot slot = slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		int machineSlots = customSlots.size();
		boolean moved = index < machineSlots && moveItemStackTo(stack, machineSlots, slots.size(), true);
		for (int pass = 0; pass < 2 && index >= machineSlots; pass++)
			for (int si = 0; si < machineSlots; si++)
				if ((pass == 1 || slots.get(si).hasItem()) && slots.get(si).mayPlace(stack))
					moved |= moveItemStackTo(stack, si, si + 1, false);
		if (!moved)
			return ItemStack.EMPTY;
		if (stack.isEmpty())
			slot.set(ItemStack.EMPTY);
		else
			slot.setChanged();
		return original;
	}
}
