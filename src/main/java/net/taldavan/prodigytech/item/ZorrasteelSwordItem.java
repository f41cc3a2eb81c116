/*
 * A plain item built with default properties and no behaviour of its own.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class ZorrasteelSwordItem extends Item {
	public ZorrasteelSwordItem() {
		super(new Item.Properties());
	}
}
