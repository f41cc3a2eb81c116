/*
 * Opens machine menus by right-clicking with an empty hand and checks the server and client menus,
 * their slots, shift-click moves and the screen Host renders. Drawn calls are read by kind,
 * position and size to find strings, textures, the progress arrow and tooltips. Other checks cover
 * every machine that has a menu and sending menu state from either side to the other.
 */
package net.taldavan.prodigytech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.taldavan.prodigytech.block.entity.MachineBlockEntity;
import net.taldavan.prodigytech.client.gui.RotaryGrinderGuiScreen;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;
import net.taldavan.prodigytech.init.ProdigyTechModMenus;
import net.taldavan.prodigytech.world.inventory.RotaryGrinderGuiMenu;
import standin.Host;

class MenuScreenTest {
	static {
		TestWorld.boot();
	}

	/**
	 * Opening must return CONSUME, and the screen is then rendered with the mouse at 0,0, away
	 * from any slot.
	 */
	private static GuiGraphics open(BlockPos pos) {
		assertEquals(InteractionResult.CONSUME, Host.rightClick(pos, ItemStack.EMPTY, false));
		return Host.renderScreen(0, 0);
	}

	private static List<String> strings(GuiGraphics graphics) {
		return graphics.drawn().stream().filter(drawn -> drawn.kind().equals("string")).map(GuiGraphics.Drawn::what).toList();
	}

	@Test
	void theGrinderOpensBothMenusOnItsSlotsAndAScreenThatDrawsItsProgress() {
		BlockPos pos = TestWorld.place(ProdigyTechModBlocks.ROTARY_GRINDER.get(), 400, 0, 0);
		Host.setData(pos, "prodigy_tech:heat", 80);
		TestWorld.put(pos, 0, new ItemStack(Items.IRON_INGOT, 2));
		GuiGraphics closed = open(pos);
		RotaryGrinderGuiMenu server = assertInstanceOf(RotaryGrinderGuiMenu.class, Host.serverPlayer().containerMenu);
		RotaryGrinderGuiMenu client = assertInstanceOf(RotaryGrinderGuiMenu.class, Host.clientPlayer().containerMenu);
		for (RotaryGrinderGuiMenu menu : List.of(server, client)) {
			// 2 machine slots plus the 36 player inventory slots; getSlots returns only the
			// machine's 2.
			assertEquals(2 + 36, menu.slots.size());
			assertEquals(2, menu.getSlots().size());
			assertInstanceOf(SlotItemHandler.class, menu.getSlots().get(0));
			assertEquals(Items.IRON_INGOT, menu.getSlots().get(0).getItem().getItem());
		}
		assertInstanceOf(RotaryGrinderGuiScreen.class, Minecraft.getInstance().screen);
		assertTrue(closed.drawn().stream().anyMatch(drawn -> drawn.what().equals("prodigy_tech:textures/screens/rotary_grinder_gui.png") && drawn.width() == 176));
		assertTrue(strings(closed).contains("Rotary Grinder"));
		// 100 ticks at heat 80 are half the 200-tick cycle, so the arrow at 80,35 is 11 wide, half
		// the 22 of the JEI click area.
		Host.tick(100);
		GuiGraphics.Drawn arrow = Host.renderScreen(0, 0).drawn().stream().filter(drawn -> drawn.kind().equals("blit") && drawn.x() == 80 && drawn.y() == 35).findFirst().orElseThrow();
		assertEquals(11, arrow.width());
		// Setting a slot through the server menu writes into the block entity's slot 1.
		server.getSlots().get(1).set(new ItemStack(Items.COAL, 3));
		assertEquals(3, TestWorld.slot(pos, 1).getCount());
	}

	/**
	 * Sums the item's count over every slot of the server player's inventory.
	 */
	private static int carried(Item item) {
		Inventory inventory = Host.serverPlayer().getInventory();
		return IntStream.range(0, inventory.getContainerSize()).map(i -> inventory.getItem(i).is(item) ? inventory.getItem(i).getCount() : 0).sum();
	}

	@Test
	void shiftClickTakesOutOfInputAndOutputAndPutsInOnlyWhereTheItemIsTaken() {
		// Cleared so that the counts start at zero.
		Host.serverPlayer().getInventory().clearContent();
		BlockPos pos = TestWorld.place(ProdigyTechModBlocks.ROTARY_GRINDER.get(), 470, 0, 0);
		TestWorld.put(pos, 0, new ItemStack(Items.IRON_INGOT, 5));
		TestWorld.put(pos, 1, new ItemStack(ProdigyTechModItems.IRON_DUST.get(), 3));
		open(pos);
		Host.shiftClick(0);
		Host.shiftClick(1);
		assertEquals(5, carried(Items.IRON_INGOT));
		assertEquals(3, carried(ProdigyTechModItems.IRON_DUST.get()));
		assertTrue(((MachineBlockEntity) Host.serverLevel().getBlockEntity(pos)).isEmpty());
		Host.serverPlayer().getInventory().clearContent();
		TestWorld.put(pos, 1, new ItemStack(ProdigyTechModItems.IRON_DUST.get(), 3));
		// Inventory slot 9 is where menu slot 2, the first after the two machine slots, takes its
		// item from.
		Host.serverPlayer().getInventory().setItem(9, new ItemStack(ProdigyTechModItems.IRON_DUST.get(), 4));
		Host.shiftClick(2);
		assertEquals(3, TestWorld.slot(pos, 1).getCount());
		// The dust goes only into the input slot, 4 there, and the output keeps its 3.
		assertEquals(4, TestWorld.slot(pos, 0).getCount());
	}

	@Test
	void readingsSetWhileTheScreenIsOpenAreDrawnOnTheNextRender() {
		BlockPos pos = TestWorld.place(ProdigyTechModBlocks.ROTARY_GRINDER.get(), 480, 0, 0);
		open(pos);
		Host.setData(pos, "prodigy_tech:heat", 80);
		Host.setData(pos, "prodigy_tech:progress", 17);
		// The next render shows the new progress without opening the screen again.
		assertTrue(Host.renderScreen(0, 0).drawn().stream().anyMatch(drawn -> drawn.kind().equals("blit") && drawn.x() == 80 && drawn.y() == 35 && drawn.width() == 17));
	}

	@Test
	void theHoveredSlotDrawsItsItemsTooltip() {
		BlockPos pos = TestWorld.place(ProdigyTechModBlocks.ROTARY_GRINDER.get(), 490, 0, 0);
		TestWorld.put(pos, 0, new ItemStack(ProdigyTechModBlocks.ROTARY_GRINDER.get()));
		open(pos);
		// The mouse is put inside the input slot holding a Rotary Grinder item, so the tooltip is
		// the same two lines as the unshifted item hover.
		List<String> tooltip = Host.renderScreen(125 + 56 + 8, 37 + 35 + 8).drawn().stream().filter(drawn -> drawn.kind().equals("tooltip")).map(GuiGraphics.Drawn::what).toList();
		assertEquals(List.of("Rotary Grinder", "\u00A77Hold \u00A7fSHIFT \u00A77for info"), tooltip);
		assertTrue(Host.renderScreen(0, 0).drawn().stream().noneMatch(drawn -> drawn.kind().equals("tooltip")));
	}

	@Test
	void eachMachineWithAMenuOpensItsScreenAndTheSoldererShowsItsGold() {
		int opened = 0;
		for (Block block : BuiltInRegistries.BLOCK) {
			// x moves on by 2 only when a machine opens, so blocks without a menu are overwritten
			// at the same spot by the next block.
			BlockPos pos = new BlockPos(410 + opened * 2, 0, 0);
			Host.setBlock(pos, block.defaultBlockState());
			if (Host.serverLevel().getBlockEntity(pos) instanceof MachineBlockEntity machine && machine.hasMenu()) {
				// 23 is 2 × 9 + 5, which the solderer shows as 2 ingots and 5 nuggets.
				Host.setData(pos, "prodigy_tech:fill_level", 23);
				GuiGraphics graphics = open(pos);
				assertTrue(strings(graphics).contains(machine.getDisplayName().getString()));
				if (block == ProdigyTechModBlocks.SOLDERER.get())
					assertTrue(strings(graphics).contains("2 Ingots 5 Nuggets"));
				if (block == ProdigyTechModBlocks.HEAT_ACCUMULATOR.get())
					assertTrue(strings(graphics).contains("\u00A76Heat input: \u00A7f30\u00B0C"));
				if (block == ProdigyTechModBlocks.EXPLOSION_FURNACE.get())
					assertTrue(strings(graphics).contains("Explosive force"));
				opened++;
			}
		}
		// 22 machines with menus, the same number as the menu holders counted in BootTest.
		assertEquals(22, opened);
	}

	@Test
	void menuStateSentFromEitherSideArrivesOnTheOther() {
		open(TestWorld.place(ProdigyTechModBlocks.LINEAR_EXTRACTOR.get(), 460, 0, 0));
		ProdigyTechModMenus.MenuAccessor server = (ProdigyTechModMenus.MenuAccessor) Host.serverPlayer().containerMenu;
		ProdigyTechModMenus.MenuAccessor client = (ProdigyTechModMenus.MenuAccessor) Host.clientPlayer().containerMenu;
		// A value sent from one side is read from the other; a key that was never sent returns the
		// default given.
		server.sendMenuStateUpdate(Host.serverPlayer(), 0, "label", "hot", false);
		assertEquals("hot", client.getMenuState(0, "label", ""));
		client.sendMenuStateUpdate(Host.clientPlayer(), 1, "enabled", true, true);
		assertEquals(true, server.getMenuState(1, "enabled", false));
		assertEquals(false, client.getMenuState(1, "missing", false));
	}
}
