/* Stand-in: the Spore mod's GastGeber, a utility mob. */
package com.Harbinger.Spore.Sentities.Utility;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class GastGeber extends PathfinderMob {
    public GastGeber(EntityType<? extends GastGeber> type, Level level) {
        super(type, level);
    }
}
