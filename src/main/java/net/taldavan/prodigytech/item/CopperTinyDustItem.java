/*
 * A plain item built with default properties and no added behaviour.
 */
package net.taldavan.prodigytech.item;

import net.minecraft.world.item.Item;

public class CopperTinyDustItem extends Item {
    public CopperTinyDustItem() {
        super((new Item.Properties()));
    }
}
