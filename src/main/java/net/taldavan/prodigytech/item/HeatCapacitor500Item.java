/*
 * An item with default properties, except that it stacks to one.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class HeatCapacitor500Item extends Item {
	public HeatCapacitor500Item() {
		super(new Item.Properties()
				.stacksTo(1));
	}
}
