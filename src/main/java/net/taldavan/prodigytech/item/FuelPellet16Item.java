/*
 * A plain item built with default properties and no added behaviour.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class FuelPellet16Item extends Item {
	public FuelPellet16Item() {
		super((new Item.Properties()));
	}
}
