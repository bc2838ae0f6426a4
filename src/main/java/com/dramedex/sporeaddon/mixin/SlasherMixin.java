/*
 * Replaces the Slasher's amountOfDamage result with piercer_bypass for the PIERCER variant when
 * damage_bypass is set. Other variants, or the flag being off, keep the original calculation. The
 * @Debug export annotation does not change what the code does.
 */
package com.dramedex.sporeaddon.mixin;

import com.Harbinger.Spore.Sentities.EvolvedInfected.Slasher;
import com.Harbinger.Spore.Sentities.Variants.SlasherVariants;
import com.dramedex.sporeaddon.SporeNightmareConfig;

import org.spongepowered.asm.mixin.Debug;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Slasher.class)
@Debug(export = true)
public class SlasherMixin {
    @Inject(method = "amountOfDamage", at = @At("HEAD"), cancellable = true, remap = false)
    private void slasher_bypass(float amount, CallbackInfoReturnable<Float> cir) {
        Slasher instance = (Slasher) (Object) this;
        // The flag is checked first, so getVariant() is not called at all while bypassing is
        // disabled.
        if (SporeNightmareConfig.damage_bypass && instance.getVariant() == SlasherVariants.PIERCER) {
            cir.setReturnValue(SporeNightmareConfig.piercer_bypass);
        }
    }
}
