/*
 * Returns the entity's AdaptationData capability as a LazyOptional, which is empty when the entity
 * does not carry it.
 */
package com.dramedex.sporeaddon.capabilities;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;

public class AdaptationProvider {
    public static LazyOptional<IAdaptationData> get(LivingEntity entity) {
        return entity.getCapability(AdaptationData.CAPABILITY);
    }

}
