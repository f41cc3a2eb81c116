/*
 * Adds item-specific lines to item tooltips on the client for this mod's machines, tools and
 * foods. The event handler passes the hovered stack and its tooltip list to one private method,
 * which a public overload also reaches without an event. That method runs a single if/else-if
 * chain that compares the stack's item against registered blocks and items, so at most one branch
 * runs and unmatched items get nothing. Most branches show a short hint unless Shift is held, and
 * then add descriptions plus heat figures read from the mod configuration. A few branches read
 * values stored on the stack itself.
 */
package net.taldavan.prodigytech.procedures;

import java.text.DecimalFormat;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.taldavan.prodigytech.configuration.ConfigConfiguration;
import net.taldavan.prodigytech.init.ProdigyTechModBlocks;
import net.taldavan.prodigytech.init.ProdigyTechModItems;

@EventBusSubscriber(Dist.CLIENT)
public class TooltipHandlerProcedure {
	/**
	 * Keeps this handler out of dedicated-server code, because it relies on Screen, which is a
	 * client class.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		// The event's own tooltip list is passed in, so every line added below comes after the
		// lines already in it, in the order the adds run.
		execute(event, event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry point for callers that have a stack and a tooltip list but no event; it produces the
	 * same lines as the event path.
	 */
	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	/**
	 * The event parameter is nullable because the public overload passes null, and no branch reads
	 * it, so both entry points behave alike.
	 */
	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// With no list to add to, the method returns without touching anything.
		if (tooltip == null)
			return;
		// Items are compared by identity with the registered item, so a block entry is first
		// turned into its item form with asItem(). The chain stops at the first match: if an item
		// met two conditions, only the earlier branch would add lines. Text uses a section sign
		// followed by one character as a Minecraft formatting code, which changes the style of the
		// text after it.
		if (ProdigyTechModBlocks.AIR_FUNNEL.get().asItem() == itemstack.getItem()) {
			// Shift state is read when the tooltip is built, so one build of a stack's tooltip
			// shows either the detail lines or the hint line, never both.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Transmits hot air"));
				tooltip.add(Component.literal("\u00A77Turn off with redstone signal"));
			} else {
				// When Shift is up, this hint is the only line added; every Shift-gated branch
				// uses the same text.
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.ATOMIC_RESHAPER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Turns things into other things"));
				tooltip.add(Component.literal("\u00A77using Primordium"));
				// The pattern "##" prints no decimals and rounds the configured value. It does not
				// cap the integer digits, so a value such as 1000 is printed in full.
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.ATOMIC_RESHAPER_HEAT.get()) + "\u00A7f\u00B0C"));
				// The transfer setting is a fraction shown as a percentage: a configured 0.35
				// becomes 35.0 and prints as "35%". DecimalFormat rounds half-even by default, so
				// 42.5 would print as "42".
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.ATOMIC_RESHAPER_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.AUTOMATIC_CRYSTAL_CUTTER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Harvests Energion Crystals in front of it"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.AUTOMATIC_CRYSTAL_CUTTER_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.AUTOMATIC_CRYSTAL_CUTTER_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.BLOWER_FURNACE.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Smelts things like a Furnace"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.BLOWER_FURNACE_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.BLOWER_FURNACE_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.CAPACITOR_AEROHEATER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Releases hot air from Heat Capacitors"));
				tooltip.add(Component.literal("\u00A77Very fast heat up and cool down"));
				tooltip.add(Component.literal("\u00A77Turn off with redstone signal"));
				// This machine's ceiling is not read from configuration, so the tooltip says
				// "variable" instead of giving a number.
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7fvariable"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.CRYSTAL_CUTTER.get() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Can safely break grown Energion Crystals"));
				tooltip.add(Component.literal("\u00A77Right click to partially harvest a grown Crystal"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.ENERGION_AEROHEATER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Makes hot air using Energion Dust"));
				tooltip.add(Component.literal("\u00A77Turn off with redstone signal"));
				// Aeroheaters show a maximum output temperature instead of a minimum working heat,
				// and they have no heat-transmitted line.
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.ENERGION_AEROHEATER_OUTPUT.get()) + "\u00A7f\u00B0C"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (itemstack.is(ItemTags.create(ResourceLocation.parse("prodigy_tech:energion_seeds")))) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Can be planted and grown"));
				tooltip.add(Component.literal("\u00A77Very sensitive to breaking"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.EXPLOSION_FURNACE.get().asItem() == itemstack.getItem()) {
			// No heat figures are shown for this machine, and the branch reads no configuration.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Uses an explosive reaction"));
				tooltip.add(Component.literal("\u00A77to process items"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.FOOD_ENRICHER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Makes Purified Food more nutritious"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.FOOD_ENRICHER_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.FOOD_ENRICHER_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.FOOD_PURIFIER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Removes side effects from food"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.FOOD_PURIFIER_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.FOOD_PURIFIER_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.FUEL_REPROCESSOR.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Breaks down Furnace fuels into Fuel Pellets"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.FUEL_REPROCESSOR_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.FUEL_REPROCESSOR_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.HEAT_ACCUMULATOR.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Charges Heat Capacitors"));
				// As with the capacitor aeroheater, the threshold is shown as "variable" rather
				// than read from configuration.
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7fvariable"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.HEAT_CAPACITOR_125.get() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Stores heat from hot air for later use"));
				// The maximum temperature here is fixed text; only the capacity below comes from
				// configuration.
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7f125\u00B0C"));
				// The config flag picks the display. When true, the raw stored heat is shown
				// against the configured capacity. When false, it is shown as a rounded percentage
				// of that capacity.
				if (ConfigConfiguration.CAPACITOR_DURATION.get()) {
					// Stored heat is read from the stack's custom data under
					// "prodigy_tech:heat_stored". A stack with no custom data falls back to
					// CustomData.EMPTY, and a missing key reads as 0, so an uncharged capacitor
					// shows "0/" followed by the capacity. Example: 100 stored with a capacity of
					// 125 prints "100/125".
					tooltip.add(Component
							.literal("\u00A76Charge remaining: \u00A7f"
									+ new DecimalFormat("##")
											.format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("prodigy_tech:heat_stored"))
									+ "/" + new DecimalFormat("##").format(ConfigConfiguration.CAPACITOR_125_STORAGE.get())));
				} else {
					// The percentage form divides stored heat by the capacity before scaling. For
					// example, 100 stored of 125 gives 0.8 × 100 = 80, printed as "80%", and 50 of
					// 125 gives 40, printed as "40%".
					tooltip.add(Component.literal("\u00A76Charge remaining: \u00A7f"
							+ new DecimalFormat("##")
									.format(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("prodigy_tech:heat_stored"))
											/ (ConfigConfiguration.CAPACITOR_125_STORAGE.get()) * 100)
							+ "%"));
				}
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.HEAT_CAPACITOR_250.get() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Stores heat from hot air for later use"));
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7f250\u00B0C"));
				// Follows the same pattern as the 125 °C capacitor, using the 250 storage setting
				// as the capacity.
				if (ConfigConfiguration.CAPACITOR_DURATION.get()) {
					tooltip.add(Component
							.literal("\u00A76Charge remaining: \u00A7f"
									+ new DecimalFormat("##")
											.format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("prodigy_tech:heat_stored"))
									+ "/" + new DecimalFormat("##").format(ConfigConfiguration.CAPACITOR_250_STORAGE.get())));
				} else {
					// Example: 125 stored of a 250 capacity gives 0.5 × 100 = 50, printed as
					// "50%".
					tooltip.add(Component.literal("\u00A76Charge remaining: \u00A7f"
							+ new DecimalFormat("##")
									.format(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("prodigy_tech:heat_stored"))
											/ (ConfigConfiguration.CAPACITOR_250_STORAGE.get()) * 100)
							+ "%"));
				}
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.HEAT_CAPACITOR_500.get() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Stores heat from hot air for later use"));
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7f500\u00B0C"));
				// Same display choice as the smaller capacitors, with the 500 storage setting.
				if (ConfigConfiguration.CAPACITOR_DURATION.get()) {
					tooltip.add(Component
							.literal("\u00A76Charge remaining: \u00A7f"
									+ new DecimalFormat("##")
											.format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("prodigy_tech:heat_stored"))
									+ "/" + new DecimalFormat("##").format(ConfigConfiguration.CAPACITOR_500_STORAGE.get())));
				} else {
					// Small charges round down to zero: 1 stored of 500 gives 0.2, which prints as
					// "0%" even though the capacitor is not empty.
					tooltip.add(Component.literal("\u00A76Charge remaining: \u00A7f"
							+ new DecimalFormat("##")
									.format(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("prodigy_tech:heat_stored"))
											/ (ConfigConfiguration.CAPACITOR_500_STORAGE.get()) * 100)
							+ "%"));
				}
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.HEAT_CAPACITOR_1000.get() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Stores heat from hot air for later use"));
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7f1000\u00B0C"));
				// Same display choice, with the 1000 storage setting; at 1000 stored the raw form
				// prints "1000/1000" in full.
				if (ConfigConfiguration.CAPACITOR_DURATION.get()) {
					tooltip.add(Component
							.literal("\u00A76Charge remaining: \u00A7f"
									+ new DecimalFormat("##")
											.format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("prodigy_tech:heat_stored"))
									+ "/" + new DecimalFormat("##").format(ConfigConfiguration.CAPACITOR_1000_STORAGE.get())));
				} else {
					// Near-full charges round up: 999.6 stored of 1000 gives 99.96, which prints
					// as "100%".
					tooltip.add(Component.literal("\u00A76Charge remaining: \u00A7f"
							+ new DecimalFormat("##")
									.format(((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("prodigy_tech:heat_stored"))
											/ (ConfigConfiguration.CAPACITOR_1000_STORAGE.get()) * 100)
							+ "%"));
				}
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.HEAT_SAWMILL.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Cuts wood more efficiently than by hand"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.HEAT_SAWMILL_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.HEAT_SAWMILL_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.INCINERATOR.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Burns any item into Ash"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.INCINERATOR_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.INCINERATOR_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.MAGMATIC_AEROHEATER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				// No redstone line is shown for this aeroheater, unlike the energion, solid fuel
				// and tartaric ones.
				tooltip.add(Component.literal("\u00A77Makes constant hot air when above Lava"));
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.MAGMATIC_AEROHEATER_OUTPUT.get()) + "\u00A7f\u00B0C"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.MAGNETIC_REASSEMBLER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Forces small particles together"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.MAGNETIC_REASSEMBLER_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.MAGNETIC_REASSEMBLER_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.ORE_REFINERY.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Processes ore quickly and efficiently"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.ORE_REFINERY_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.ORE_REFINERY_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.PRIMORDIALIS_REACTOR.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Turns plant matter into Primordium"));
				tooltip.add(Component.literal("\u00A77Mix different types for more efficiency"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.PRIMORDIALIS_REACTOR_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.PRIMORDIALIS_REACTOR_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.PURIFIED_FOOD.get() == itemstack.getItem()) {
			// Purified food lines are always added and are not gated by Shift. The
			// has(DataComponents.FOOD) check runs before getFoodProperties, so a stack without the
			// food component shows 0 instead of reading properties it lacks.
			tooltip.add(Component.literal("\u00A77Food amount: "
					+ new DecimalFormat("##").format(itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).nutrition() : 0)));
			// The pattern "##.##" keeps up to two decimals and drops trailing zeros: a saturation
			// of 1.2 prints "1.2", and 0.6666 prints "0.67".
			tooltip.add(Component.literal("\u00A77Saturation ratio: "
					+ new DecimalFormat("##.##").format(itemstack.has(DataComponents.FOOD) ? itemstack.getFoodProperties(null).saturation() : 0)));
		} else if (ProdigyTechModBlocks.ROTARY_GRINDER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Crushes things"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.ROTARY_GRINDER_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.ROTARY_GRINDER_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.SOLDERER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Uses Gold Dust, Circuit Plates"));
				tooltip.add(Component.literal("\u00A77and a Pattern to make Circuits"));
				tooltip.add(Component.literal("\u00A76Minimum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.SOLDERER_HEAT.get()) + "\u00A7f\u00B0C"));
				tooltip.add(Component.literal("\u00A76Heat transmitted: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.SOLDERER_TRANSFER.get() * 100) + "\u00A7f%"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.SOLID_FUEL_AEROHEATER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Makes hot air using Furnace fuels"));
				tooltip.add(Component.literal("\u00A77Turn off with redstone signal"));
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.SOLID_FUEL_AEROHEATER_OUTPUT.get()) + "\u00A7f\u00B0C"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.SUGAR_CUBE.get() == itemstack.getItem()) {
			// Fixed effect lines with no Shift gate; nothing here reads the item's actual effects.
			tooltip.add(Component.literal("\u00A79Speed (0:45)"));
			tooltip.add(Component.literal("\u00A79Haste (0:45)"));
		} else if (ProdigyTechModBlocks.TARTARIC_AEROHEATER.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Makes very hot air using Furnace fuels and Tartaric Stoker"));
				tooltip.add(Component.literal("\u00A77Consumes materials faster as it heats up"));
				tooltip.add(Component.literal("\u00A77Turn off with redstone signal"));
				tooltip.add(Component.literal("\u00A76Maximum temperature: \u00A7f"
						+ new DecimalFormat("##").format(ConfigConfiguration.TARTARIC_AEROHEATER_OUTPUT.get()) + "\u00A7f\u00B0C"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.TARTARIC_STOKER.get() == itemstack.getItem()) {
			// Only one detail line is shown here, and no configuration is read.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Secondary fuel for the Tartaric Aeroheater"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.WORMHOLE_FUNNEL.get() == itemstack.getItem() || ProdigyTechModBlocks.WORMHOLE_FUNNEL_BLOCK.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Transmits hot air to another Wormhole Funnel"));
				tooltip.add(Component.literal("\u00A77Link with a Wormhole Linker"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModItems.WORMHOLE_LINKER.get() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Links Wormhole Funnels together"));
				tooltip.add(Component.literal("\u00A77Shift right-click the first one, then"));
				tooltip.add(Component.literal("\u00A77right-click the other to link them"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
			// This check runs after the Shift test whatever its result, so the link line appears
			// with or without Shift held. It needs the custom-data boolean "linking" to be true; a
			// missing key reads as false and adds nothing.
			if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("linking")) {
				// Coordinates are stored as doubles under x_link, y_link and z_link and are
				// rounded to whole numbers for display. Negative values keep their sign, so -12.0
				// prints as "-12".
				tooltip.add(Component.literal("\u00A77Linked to X: "
						+ new DecimalFormat("##").format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("x_link"))
						+ "\u00A77, Y: "
						+ new DecimalFormat("##").format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("y_link"))
						+ "\u00A77, Z: "
						+ new DecimalFormat("##").format((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("z_link"))));
			}
		} else if (ProdigyTechModBlocks.ZORRA_LEAVES.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Razor sharp"));
				tooltip.add(Component.literal("\u00A77Leaves spread after killing something"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.LINEAR_EXTRACTOR.get().asItem() == itemstack.getItem()) {
			// The three extractor branches differ only in their text, and none of them reads
			// configuration.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Pulls items from inventories in front"));
				tooltip.add(Component.literal("\u00A77and pushes them to the opposite site"));
				tooltip.add(Component.literal("\u00A77Turn off with redstone"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.FUNNELLING_EXTRACTOR.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Pulls items from inventories on all sides"));
				tooltip.add(Component.literal("\u00A77and pushes them forward"));
				tooltip.add(Component.literal("\u00A77Turn off with redstone"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		} else if (ProdigyTechModBlocks.DISPERSING_EXTRACTOR.get().asItem() == itemstack.getItem()) {
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A77Pulls items from inventories in front"));
				tooltip.add(Component.literal("\u00A77and pushes them to all other sides in"));
				tooltip.add(Component.literal("\u00A77round-robin"));
				tooltip.add(Component.literal("\u00A77Turn off with redstone"));
			} else {
				tooltip.add(Component.literal("\u00A77Hold \u00A7fSHIFT \u00A77for info"));
			}
		}
	}
}
