/*
 * Handlers restrict a player who has PANICKING, by level. Starting to use an item is cancelled at
 * every level, except that from level 1 shields are allowed and other items may drop one unit.
 * Right-clicking a block is cancelled from level 1, and from level 2 about half of the player's
 * attacks are cancelled. Each handler shows the red effect.panicking.message when it acts.
 */
package com.dramedex.sporeaddon.events;

import com.dramedex.sporeaddon.init.SporeNightmareModMobEffects;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PanickingEffectsProcedure {
	@SubscribeEvent
	public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
		//handles item use under the panicking effect
		if (!event.isCanceled() && event.getEntity() != null) {
			if (event.getEntity() instanceof Player entity) {

				if (entity.m_21023_(SporeNightmareModMobEffects.PANICKING.get())) {
					boolean cancel =true;
					ItemStack itemStack = event.getItem();

					// From level 1, a non-shield use is still cancelled and may also drop an item,
					// with chance 0.02 plus 0.02 per level: 4% at level 1 and 8% at level 3.
					if (entity.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_() >= 1) {
						Random random = new Random();
						if(!(itemStack.m_41720_() instanceof ShieldItem)){
						if (random.nextFloat() <= (0.02 + 0.02 * entity.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_())) {
							if (!entity.m_9236_().m_5776_() && !itemStack.m_41619_()) {
								// A copy is passed to m_7197_, so the spawned entity's stack and
								// the held stack are separate objects before each gets its own
								// one-unit change.
								ItemEntity itemEntity = entity.m_7197_(itemStack.m_41777_(), false, true);
								itemEntity.m_32055_().m_41764_(1);
								itemStack.m_41774_(1);
							}
						}
					}
						else{
							cancel=false;
						}

					}
					// The message appears whenever PANICKING is present, including shield uses
					// that are left uncancelled.
					entity.m_5661_(
							Component.m_237115_("effect.panicking.message").m_130940_(ChatFormatting.RED), true);

					event.setCanceled(cancel);

				}

			}

		}
	}

	@SubscribeEvent
	public static void onInteraction(PlayerInteractEvent.RightClickBlock event) {

		if (!event.isCanceled() && event.getEntity() != null) {
			if (event.getEntity().m_21023_(SporeNightmareModMobEffects.PANICKING.get())) {
				Player entity = event.getEntity();

				// Level 0 leaves block interactions alone; at that level only item use is blocked.
				if (entity.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_() >= 1) {
					entity.m_5661_(
							Component.m_237115_("effect.panicking.message").m_130940_(ChatFormatting.RED), true);
					event.setCanceled(true);
				}

			}

		}
	}

	@SubscribeEvent
	public static void onAttack(LivingAttackEvent event) {

		if (!event.isCanceled() && event.getEntity() != null) {
			if (event.getSource().m_7639_() instanceof Player entity) {

				if (entity.m_21023_(SporeNightmareModMobEffects.PANICKING.get())
						&& entity.m_21124_(SporeNightmareModMobEffects.PANICKING.get()).m_19564_() >= 2) {
					Random random = new Random();
					// A new Random is made on each attack, and a nextFloat() of at most 0.5
					// cancels the attack, about half the time from level 2 up.
					if (random.nextFloat() <= 0.5) {
						entity.m_5661_(
								Component.m_237115_("effect.panicking.message").m_130940_(ChatFormatting.RED), true);
						event.setCanceled(true);
					}

				}

			}
		}
	}

}
