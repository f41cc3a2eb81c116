/*
 * An extractor block that faces the clicked face and runs
 * DispersingExtractorUpdateProcedure.execute on every server tick while it stands.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.DispersingExtractorBlockEntity;
import net.taldavan.prodigytech.procedures.DispersingExtractorUpdateProcedure;

public class DispersingExtractorBlock extends ExtractorBlock {
	public DispersingExtractorBlock() {
		super(DispersingExtractorBlockEntity::new, DispersingExtractorUpdateProcedure::execute);
	}
}
