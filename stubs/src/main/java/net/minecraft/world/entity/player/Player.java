// Stand-in for Minecraft 1.21.1: a player (the client's or the server's).
package net.minecraft.world.entity.player;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	/**
	 * The off-hand stack lives outside the Inventory here, while the game's player inventory holds
	 * it in its own slot.
	 */
	private ItemStack offhand = ItemStack.EMPTY;
	private boolean shiftKeyDown;
	/**
	 * Null until something sets it, whereas the game's player starts with its own inventory menu
	 * here.
	 */
	public AbstractContainerMenu containerMenu;

	public Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public ItemStack getMainHandItem() {
		return inventory.getSelected();
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : offhand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			inventory.setItem(inventory.selected, stack);
		else
			offhand = stack;
	}

	/** Opens a menu; the client side does nothing (the server opens it for both). */
	public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
	}

	public void openMenu(MenuProvider provider, BlockPos pos) {
		openMenu(provider, buffer -> buffer.writeBlockPos(pos));
	}
}
