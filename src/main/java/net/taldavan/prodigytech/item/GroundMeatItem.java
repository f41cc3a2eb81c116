/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class GroundMeatItem extends Item {
	public GroundMeatItem() {
		super(new Item.Properties());
	}
}
