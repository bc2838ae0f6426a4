/*
 * Patches the Spore mod's Calamity entity in three places, each gated by a static flag in
 * SporeNightmareConfig: far-away despawning, the result of amountOfDamage, and which goals
 * registerGoals installs. The first two flags are read on every call, so a changed value applies
 * to later calls. The goal filter only acts when an entity's goals are registered, so existing
 * entities keep their goals.
 */
package com.dramedex.sporeaddon.mixin;

import com.Harbinger.Spore.Sentities.BaseEntities.Calamity;
import com.dramedex.sporeaddon.SporeNightmareConfig;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Calamity.class)
public class CalamityMixin {
    @Inject(method = "removeWhenFarAway", at = @At("HEAD"), cancellable = true, remap = true)
    private void overrideRemoveWhenFarAway(double distanceToClosestPlayer, CallbackInfoReturnable<Boolean> cir) {
        // With the flag false the original removeWhenFarAway runs unchanged. With it true the
        // result is forced to true, which is why returning the flag itself is enough.
        if (SporeNightmareConfig.force_despawn) {
            cir.setReturnValue(SporeNightmareConfig.force_despawn);
        }
    }

    @Inject(method = "amountOfDamage", at = @At("HEAD"), cancellable = true, remap = false)
    private void calamity_bypass(float amount, CallbackInfoReturnable<Float> cir) {
        if (SporeNightmareConfig.damage_bypass) {
            // Cancels the original method, so whatever amount arrives, every call returns the
            // fixed calamity_bypass value.
            cir.setReturnValue(SporeNightmareConfig.calamity_bypass);
        }
    }

    @Redirect(method = "registerGoals", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/ai/goal/GoalSelector;addGoal(ILnet/minecraft/world/entity/ai/goal/Goal;)V"))
    private void redirectAddGoal(GoalSelector goalSelector, int priority, Goal goal) {
        // A redirect replaces each matching addGoal call inside registerGoals, so this method must
        // forward the call itself. Only GoToLocation goals are dropped, and every other goal is
        // passed on with its original priority.
        if (goal instanceof Calamity.GoToLocation && SporeNightmareConfig.disable_chunk) {
            // Do not add this goal
            return;
        }
        // Allow other goals to be added normally
        goalSelector.m_25352_(priority, goal);
    }
}
