/*
 * Two handlers, for players only, react to effects from SporeNightmareModMobEffects. When a player
 * is attacked, SWARMED may zero two hurt-timer fields so that the next hit can land sooner. When a
 * player is hurt, VULNERABLE multiplies the incoming damage by its level.
 */
package com.dramedex.sporeaddon.events;

import com.dramedex.sporeaddon.init.SporeNightmareModMobEffects;

import java.util.Random;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttackEventsProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
//handles the swarmed effect: a chance to reset the hurt cooldown
		if (!event.isCanceled() && event.getEntity() != null) {
			if (event.getEntity() instanceof Player entity) {

				if (entity.m_21023_(SporeNightmareModMobEffects.SWARMED.get()) && !entity.m_21275_(event.getSource()) && 
						entity.f_20916_>0) {
					Random random = new Random();
					// The chance starts at 10% and grows by 10% per level, so level 0 passes when
					// nextFloat() is at most 0.1 and level 2 when it is at most 0.3. A new Random
					// is made on each call.
					if (random.nextFloat() <= (0.1 + 0.1 * entity.m_21124_(SporeNightmareModMobEffects.SWARMED.get()).m_19564_())) {
						entity.f_19802_=0;
						entity.f_20916_=0;

							
					}

				}

			}
		}
	}
	/**
	 * HIGH priority applies this multiplier before normal-priority hurt handlers read the amount.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onDamage(LivingHurtEvent event) {
		
		if (!event.isCanceled() && event.getEntity() != null) {
			if (event.getEntity() instanceof Player entity) {
				
				if (entity.m_21023_(SporeNightmareModMobEffects.VULNERABLE.get())) {
					int strength = entity.m_21124_(SporeNightmareModMobEffects.VULNERABLE.get()).m_19564_();
					
					// Levels 0 and 1 leave damage unchanged, since 1 multiplies by one; at level
					// 2, 5 damage becomes 10.
					if(strength>0) {
						event.setAmount(event.getAmount()*strength);
					}
					
				}

			}
		}
	}

}
