/* Stand-in: the Spore mod's Ogre, a hyper whose tail attack the damage mixin targets. */
package com.Harbinger.Spore.Sentities.Hyper;

import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Ogre extends Hyper {
    public Ogre(EntityType<? extends Ogre> type, Level level) {
        super(type, level);
    }

    /** The tail swings at a target it has. */
    public boolean canDoTailAttack() {
        return m_5448_() != null;
    }

    /** How much of a hit ignores armour: a third. */
    public float amountOfDamage(float amount) {
        return amount / 3.0F;
    }
}
