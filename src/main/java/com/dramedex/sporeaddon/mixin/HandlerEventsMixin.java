/*
 * Cancels Spore's static LoadCalamity event handler at its head when disable_chunk is set, so none
 * of its body runs. With the flag off the handler runs as usual. The same flag also drives
 * CalamityMixin's GoToLocation goal filter.
 */
package com.dramedex.sporeaddon.mixin;

import com.Harbinger.Spore.sEvents.HandlerEvents;
import com.dramedex.sporeaddon.SporeNightmareConfig;

import net.minecraftforge.event.entity.EntityEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = HandlerEvents.class)
public class HandlerEventsMixin {
    @Inject(method = "LoadCalamity", at = @At(value = "HEAD"), cancellable = true, remap = false)
    private static void disableLoadCalamity(EntityEvent.EnteringSection event, CallbackInfo ci) {
        if (SporeNightmareConfig.disable_chunk) {
            ci.cancel();
        }
    }
}
