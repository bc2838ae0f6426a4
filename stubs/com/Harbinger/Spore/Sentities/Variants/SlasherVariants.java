/* Stand-in: the Spore mod's Slasher variants. */
package com.Harbinger.Spore.Sentities.Variants;

public enum SlasherVariants {
    DEFAULT, PIERCER
}
