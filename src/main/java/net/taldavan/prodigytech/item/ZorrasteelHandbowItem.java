/*
 * A plain item built with default properties and no behaviour of its own.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class ZorrasteelHandbowItem extends Item {
	public ZorrasteelHandbowItem() {
		super(new Item.Properties());
	}
}
