/* Stand-in: the Spore mod's Slasher, an evolved infected in variants. */
package com.Harbinger.Spore.Sentities.EvolvedInfected;

import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;
import com.Harbinger.Spore.Sentities.Variants.SlasherVariants;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Slasher extends EvolvedInfected {
    public Slasher(EntityType<? extends Slasher> type, Level level) {
        super(type, level);
    }

    private SlasherVariants variant = SlasherVariants.DEFAULT;

    public SlasherVariants getVariant() {
        return variant;
    }

    public void setVariant(SlasherVariants variant) {
        this.variant = variant;
    }

    /** How much of a hit ignores armour: a quarter. */
    public float amountOfDamage(float amount) {
        return amount / 4.0F;
    }
}
