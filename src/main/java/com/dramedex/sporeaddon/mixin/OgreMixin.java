/*
 * Overrides the Ogre's amountOfDamage with the fixed ogre_bypass value while damage_bypass is set
 * and canDoTailAttack() is true. Otherwise the original calculation runs on the given amount.
 */
package com.dramedex.sporeaddon.mixin;

import com.Harbinger.Spore.Sentities.Hyper.Ogre;
import com.dramedex.sporeaddon.SporeNightmareConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Ogre.class)
public class OgreMixin {
    @Inject(method = "amountOfDamage", at = @At("HEAD"), cancellable = true, remap = false)
    private void ogre_bypass(float amount, CallbackInfoReturnable<Float> cir) {
        Ogre instance = (Ogre) (Object) this;
        // Both conditions must hold, and short-circuit evaluation skips the entity check whenever
        // the flag is off.
        if (SporeNightmareConfig.damage_bypass && instance.canDoTailAttack()) {
            cir.setReturnValue(SporeNightmareConfig.ogre_bypass);
        }
    }
}
