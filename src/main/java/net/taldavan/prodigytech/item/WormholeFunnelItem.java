/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class WormholeFunnelItem extends Item {
	public WormholeFunnelItem() {
		super(new Item.Properties());
	}
}
