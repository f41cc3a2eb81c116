/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class SugarCubeItem extends Item {
	public SugarCubeItem() {
		super(new Item.Properties());
	}
}
