/* Stand-in: Minecraft's block state. */
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    /** getDestroySpeed */
    public float m_60800_(BlockGetter level, BlockPos pos) {
        return block.getDestroyTime();
    }

    /** is(tag) */
    public boolean m_204336_(TagKey<Block> tag) {
        return block.isIn(tag);
    }
}
