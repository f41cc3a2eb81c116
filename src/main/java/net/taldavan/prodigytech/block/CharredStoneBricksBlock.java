/*
 * Defines a stone-brick block with fixed hardness and blast resistance that drops only with the
 * proper tool and fully stops light passing through it.
 */
package net.taldavan.prodigytech.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CharredStoneBricksBlock extends Block {
    public CharredStoneBricksBlock() {
        super(BlockBehaviour.Properties.of().strength(1.5f, 6.0f).requiresCorrectToolForDrops());
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }
}
