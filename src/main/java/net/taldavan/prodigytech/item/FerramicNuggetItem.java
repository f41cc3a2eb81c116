/*
 * A plain item built with default properties and no added behaviour.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class FerramicNuggetItem extends Item {
	public FerramicNuggetItem() {
		super((new Item.Properties()));
	}
}
