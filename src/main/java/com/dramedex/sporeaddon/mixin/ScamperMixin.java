/*
 * Makes Scamper entities report that they should be removed when far from players whenever
 * force_despawn is set. When it is not set, the original removeWhenFarAway decides.
 */
package com.dramedex.sporeaddon.mixin;

import com.Harbinger.Spore.Sentities.EvolvedInfected.Scamper;
import com.dramedex.sporeaddon.SporeNightmareConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Scamper.class)
public class ScamperMixin {
    @Inject(method = "removeWhenFarAway", at = @At("HEAD"), cancellable = true, remap = true)
    private void overrideRemoveWhenFarAway(double distanceToClosestPlayer, CallbackInfoReturnable<Boolean> cir) {
        // Injected at HEAD, so a forced result skips the original body entirely.
        if (SporeNightmareConfig.force_despawn) {
            cir.setReturnValue(SporeNightmareConfig.force_despawn);
        }
    }
}
