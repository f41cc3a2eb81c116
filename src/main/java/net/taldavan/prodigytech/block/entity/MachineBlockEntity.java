/*
 * Keeps a machine's items in one list sized by the roles given to the constructor, so the number
 * of roles is the slot count and slot i follows roles[i]. The same roles gate automation: INPUT
 * slots only accept items, OUTPUT slots only give them, and BOTH slots do both, with every face
 * offering every slot. The list is saved to and loaded from NBT, and that same save goes to
 * clients as the update tag. A null menu factory leaves the machine without a menu.
 */
package net.taldavan.prodigytech.block.entity;

import java.util.stream.IntStream;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.network.IContainerFactory;

/**
 * A machine's block entity: its own item slots, open to automation from every side (the null
 * side included) by their roles, its menu, and the data that the client gets on block updates.
 */
public class MachineBlockEntity extends BlockEntity implements WorldlyContainer, MenuProvider {
	/**
	 * What automation may do with a slot: put items in, take them out, or both.
	 */
	public enum SlotRole {
		INPUT, OUTPUT, BOTH
	}

	private final IContainerFactory<?> menu;
	private final SlotRole[] roles;
	private NonNullList<ItemStack> stacks;

	protected MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, IContainerFactory<?> menu, SlotRole... roles) {
		super(type, pos, state);
		this.menu = menu;
		this.roles = roles;
		// For example, roles INPUT and OUTPUT make two empty slots, where slot 0 accepts items and
		// slot 1 gives them out.
		this.stacks = NonNullList.withSize(roles.length, ItemStack.EMPTY);
	}

	public boolean hasMenu() {
		return menu != null;
	}

	@Override
	public Component getDisplayName() {
		return Component.translatable(getBlockState().getBlock().getDescriptionId());
	}

	/**
	 * The opening buffer carries this block's position, from which the menu finds its slots.
	 */
	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		// A menu-less machine returns null here; MachineBlock checks hasMenu before opening, so a
		// use never reaches this path.
		if (menu == null)
			return null;
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf(Unpooled.buffer());
		extraData.writeBlockPos(worldPosition);
		return menu.create(id, inventory, extraData);
	}

	@Override
	protected void saveAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.saveAdditional(compound, lookupProvider);
		ContainerHelper.saveAllItems(compound, stacks, lookupProvider);
	}

	@Override
	protected void loadAdditional(CompoundTag compound, HolderLookup.Provider lookupProvider) {
		super.loadAdditional(compound, lookupProvider);
		// A fresh list sized by the roles replaces the old one before reading, so any slot missing
		// from the tag ends up empty instead of keeping stale items.
		stacks = NonNullList.withSize(roles.length, ItemStack.EMPTY);
		ContainerHelper.loadAllItems(compound, stacks, lookupProvider);
	}

	@Override
	public CompoundTag getUpdateTag(HolderLookup.Provider lookupProvider) {
		// The client gets the whole save without the id and position metadata, so its copy of the
		// slots matches the server's.
		return saveWithoutMetadata(lookupProvider);
	}

	@Override
	public ClientboundBlockEntityDataPacket getUpdatePacket() {
		return ClientboundBlockEntityDataPacket.create(this);
	}

	@Override
	public int getContainerSize() {
		return stacks.size();
	}

	@Override
	public boolean isEmpty() {
		return stacks.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot) {
		return stacks.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		// split takes up to amount items off the stored stack in place and returns them; for
		// example, 10 items split by 4 leaves 6 in the slot.
		ItemStack removed = stacks.get(slot).split(amount);
		setChanged();
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		// Empties the slot and returns what was there, without calling setChanged, unlike
		// removeItem and setItem.
		return stacks.set(slot, ItemStack.EMPTY);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		setChanged();
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	@Override
	public void clearContent() {
		stacks.clear();
	}

	@Override
	public boolean canPlaceItem(int slot, ItemStack stack) {
		// Any slot that is not OUTPUT accepts items, so INPUT and BOTH slots do; the stack itself
		// is not checked.
		return roles[slot] != SlotRole.OUTPUT;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		// Every face, the null side included, lists all slots, for example 0, 1 and 2 for three
		// roles.
		return IntStream.range(0, getContainerSize()).toArray();
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction direction) {
		return canPlaceItem(slot, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction direction) {
		// OUTPUT and BOTH slots give items to automation; INPUT slots never do.
		return roles[slot] != SlotRole.INPUT;
	}
}
