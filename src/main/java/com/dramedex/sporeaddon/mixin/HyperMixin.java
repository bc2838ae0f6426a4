/*
 * Forces Hyper entities to despawn when far away if force_despawn is set. It also unconditionally
 * replaces getDamageCap with a tenth of m_21233_(), which is half the fraction
 * EvolvedInfectedMixin uses.
 */
package com.dramedex.sporeaddon.mixin;

import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;
import com.dramedex.sporeaddon.SporeNightmareConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Hyper.class)
public class HyperMixin {
    @Inject(method = "removeWhenFarAway", at = @At("HEAD"), cancellable = true, remap = true)
    private void overrideRemoveWhenFarAway(double distanceToClosestPlayer, CallbackInfoReturnable<Boolean> cir) {
        if (SporeNightmareConfig.force_despawn) {
            // This line is reached only when the flag is true, so it always returns true.
            cir.setReturnValue(SporeNightmareConfig.force_despawn);
        }
    }

    @Inject(method = "getDamageCap", at = @At("HEAD"), cancellable = true, remap = false)
    private void changeDamageCap(CallbackInfoReturnable<Double> cir) {
        Hyper instance = (Hyper) (Object) this;
        // For example, a value of 300 yields a cap of 30.0, and the original getDamageCap never
        // runs.
        cir.setReturnValue(instance.m_21233_() * 0.10D);
    }
}
