/*
 * An extractor block that faces the clicked face and runs
 * FunnellingExtractorUpdateProcedure.execute on every server tick while it stands.
 */
package net.taldavan.prodigytech.block;

import net.taldavan.prodigytech.block.entity.FunnellingExtractorBlockEntity;
import net.taldavan.prodigytech.procedures.FunnellingExtractorUpdateProcedure;

public class FunnellingExtractorBlock extends ExtractorBlock {
	public FunnellingExtractorBlock() {
		super(FunnellingExtractorBlockEntity::new, FunnellingExtractorUpdateProcedure::execute);
	}
}
