/* Stand-in: the Spore mod's Inquisitor, a hyper. */
package com.Harbinger.Spore.Sentities.Hyper;

import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Only a constructor here; the mod's Inquisitor adds its own behaviour.
 */
public class Inquisitor extends Hyper {
    public Inquisitor(EntityType<? extends Inquisitor> type, Level level) {
        super(type, level);
    }
}
