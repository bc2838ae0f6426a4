/*
 * Adds forced far-away despawning to Specter entities behind force_despawn. When damage_bypass is
 * set, it also swaps the result of amountOfDamage for specter_bypass.
 */
package com.dramedex.sporeaddon.mixin;

import com.Harbinger.Spore.Sentities.Utility.Specter;
import com.dramedex.sporeaddon.SporeNightmareConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Specter.class)
public class SpecterMixin {
    @Inject(method = "removeWhenFarAway", at = @At("HEAD"), cancellable = true, remap = true)
    private void overrideRemoveWhenFarAway(double distanceToClosestPlayer, CallbackInfoReturnable<Boolean> cir) {
        if (SporeNightmareConfig.force_despawn) {
            cir.setReturnValue(SporeNightmareConfig.force_despawn);
        }
    }

    /**
     * Unlike the other damage hooks this one injects at RETURN. The original amountOfDamage
     * therefore runs in full, including any side effects, before its result is replaced.
     */
    @Inject(method = "amountOfDamage", at = @At("RETURN"), cancellable = true, remap = false)
    private void specter_bypass(float amount, CallbackInfoReturnable<Float> cir) {
        if (SporeNightmareConfig.damage_bypass) {
            // The computed result is discarded, and every call returns the same configured value.
            cir.setReturnValue(SporeNightmareConfig.specter_bypass);
        }
    }
}
