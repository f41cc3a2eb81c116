/*
 * An extractor block that faces the clicked face and runs LinearExtractorUpdateProcedure.execute
 * on every server tick while it stands.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.LinearExtractorBlockEntity;
import net.taldavan.prodigytech.procedures.LinearExtractorUpdateProcedure;

public class LinearExtractorBlock extends ExtractorBlock {
	public LinearExtractorBlock() {
		super(LinearExtractorBlockEntity::new, LinearExtractorUpdateProcedure::execute);
	}
}
