/*
 * Changes three behaviours of every EvolvedInfected entity. Far-away despawning is forced behind
 * force_despawn. With no config check at all, it also replaces the rule for which blocks the mob
 * may break and the value getDamageCap returns.
 */
package com.dramedex.sporeaddon.mixin;

import com.Harbinger.Spore.ExtremelySusThings.Utilities;
import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;
import com.dramedex.sporeaddon.SporeNightmareConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = EvolvedInfected.class)
public class EvolvedInfectedMixin {
    @Inject(method = "removeWhenFarAway", at = @At("HEAD"), cancellable = true, remap = true)
    private void overrideRemoveWhenFarAway(double distanceToClosestPlayer, CallbackInfoReturnable<Boolean> cir) {
        if (SporeNightmareConfig.force_despawn) {
            cir.setReturnValue(SporeNightmareConfig.force_despawn);
        }
    }

    @Inject(method = "blockBreakingParameter", at = @At("HEAD"), cancellable = true, remap = false)
    private void modifyBlockBreakingParameter(BlockState blockstate, BlockPos blockpos, CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object lets the mixin reach the target's members, since at runtime this
        // method runs inside EvolvedInfected.
        EvolvedInfected instance = (EvolvedInfected) (Object) this;
        float value = blockstate.m_60800_(instance.m_9236_(), blockpos);
        // Breaking is allowed only on ticks where f_19797_ is a multiple of 20. The block must
        // also have a value in (0, 1] or carry one of the three tags. For example, a value of 0.5
        // passes, while 0 or 1.5 pass only through a tag.
        boolean result = instance.f_19797_ % 20 == 0 &&
                ((value > 0.0F && value <= 1.0F) || (blockstate.m_204336_(Utilities.biomass) || blockstate.m_204336_(BlockTags.f_13106_) || blockstate.m_204336_(BlockTags.f_13090_)));
        // The original check is always cancelled, so its own rules never apply.
        cir.setReturnValue(result);
    }

    @Inject(method = "getDamageCap", at = @At("HEAD"), cancellable = true, remap = false)
    private void changeDamageCap(CallbackInfoReturnable<Double> cir) {
        EvolvedInfected instance = (EvolvedInfected) (Object) this;
        // The cap is 20% of m_21233_(), so a value of 100 gives a cap of 20.0.
        cir.setReturnValue(instance.m_21233_() * 0.2D);
    }
}
