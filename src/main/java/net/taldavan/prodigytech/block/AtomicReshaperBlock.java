/*
 * A machine block that makes an AtomicReshaperBlockEntity and has no tick update.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.AtomicReshaperBlockEntity;

public class AtomicReshaperBlock extends MachineBlock {
	public AtomicReshaperBlock() {
		super(AtomicReshaperBlockEntity::new, null);
	}
}
