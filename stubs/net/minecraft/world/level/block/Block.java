/* Stand-in: Minecraft's block: its hardness and the tags it carries (set when built, as data packs would). */
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final float destroyTime;
    private final Set<TagKey<Block>> tags;
    private final BlockState defaultState = new BlockState(this);

    @SafeVarargs
    public Block(float destroyTime, TagKey<Block>... tags) {
        this.destroyTime = destroyTime;
        this.tags = Set.of(tags);
    }

    /** defaultBlockState */
    public BlockState m_49966_() {
        return defaultState;
    }

    public float getDestroyTime() {
        return destroyTime;
    }

    public boolean isIn(TagKey<Block> tag) {
        return tags.contains(tag);
    }
}
