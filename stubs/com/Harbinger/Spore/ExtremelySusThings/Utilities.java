/* Stand-in: the Spore mod's shared tags, the one this mod names. */
package com.Harbinger.Spore.ExtremelySusThings;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class Utilities {
    public static final TagKey<Block> biomass = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("spore", "biomass"));
}
