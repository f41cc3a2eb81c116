/*
 * A plain item built with default properties and no added behaviour.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class ZorraLeafItem extends Item {
	public ZorraLeafItem() {
		super((new Item.Properties()));
	}
}
