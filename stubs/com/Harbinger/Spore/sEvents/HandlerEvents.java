/* Stand-in: the Spore mod's handler that keeps a calamity's chunk loaded. */
package com.Harbinger.Spore.sEvents;

import com.Harbinger.Spore.Sentities.BaseEntities.Calamity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.entity.EntityEvent;

public class HandlerEvents {
    public static void LoadCalamity(EntityEvent.EnteringSection event) {
        if (event.getEntity() instanceof Calamity calamity && calamity.m_9236_() instanceof ServerLevel level) {
            BlockPos pos = calamity.m_20183_();
            level.m_8602_(pos.m_123341_() >> 4, pos.m_123343_() >> 4, true);
        }
    }
}
