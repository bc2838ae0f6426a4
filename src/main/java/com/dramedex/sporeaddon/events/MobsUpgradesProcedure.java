/*
 * Forge handlers make Spore mobs harder to fight. On join, tiered CausePanickGoal instances go to
 * evolved infected, hyper and calamity-type mobs, and the bosses get an entry in AdaptedList.
 * Spore-namespace mobs are cancelled outside the configured dimensions, and the adaptation flag is
 * rolled at random. Hurt events apply stacking effects chosen by attacker type. The
 * lowest-priority damage handler then either grows and applies the mob's per-item adaptation, or
 * grants regeneration and caps the hit, and syncs the data to the attacking player. Explosions
 * from evolved infected spread INCUBATOR, and attachCapabilities supplies the AdaptationData that
 * the other handlers look up.
 */
package com.dramedex.sporeaddon.events;

import com.Harbinger.Spore.Core.Seffects;
import com.Harbinger.Spore.Sentities.BaseEntities.Calamity;
import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;
import com.Harbinger.Spore.Sentities.BaseEntities.Experiment;
import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Brute;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Griefer;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Howler;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Knight;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Scamper;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Slasher;
import com.Harbinger.Spore.Sentities.Experiments.Plagued;
import com.Harbinger.Spore.Sentities.Hyper.Brot;
import com.Harbinger.Spore.Sentities.Hyper.Inquisitor;
import com.Harbinger.Spore.Sentities.Hyper.Ogre;
import com.Harbinger.Spore.Sentities.Hyper.Wendigo;
import com.Harbinger.Spore.Sentities.Organoids.Brauerei;
import com.Harbinger.Spore.Sentities.Organoids.Vigil;
import com.Harbinger.Spore.Sentities.Utility.GastGeber;
import com.Harbinger.Spore.Sentities.Utility.Specter;
import com.dramedex.sporeaddon.CausePanickGoal;
import com.dramedex.sporeaddon.SporeNightmareConfig;
import com.dramedex.sporeaddon.capabilities.AdaptationData;
import com.dramedex.sporeaddon.capabilities.AdaptationProvider;
import com.dramedex.sporeaddon.capabilities.IAdaptationData;
import com.dramedex.sporeaddon.entities.SporeNightmareEntities;
import com.dramedex.sporeaddon.init.SporeNightmareModMobEffects;
import com.dramedex.sporeaddon.network.SporeNightmareNetwork;
import com.dramedex.sporeaddon.network.SyncAdaptationPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class MobsUpgradesProcedure {
	//this class handles boss upgrades from items, evolved infected modded ai and nightmare effect
	private static WeakHashMap<LivingEntity,ArrayList<ItemStack>> AdaptedList=new WeakHashMap<>();
	
	@SubscribeEvent
	public static void onEntityJoin(EntityJoinLevelEvent event) {
		//handles entity upgrades
		
		if (!event.isCanceled() && !event.getLevel().m_5776_() && event.getEntity() instanceof PathfinderMob mob) {
			// The dimension key and the entity id's text before the first ':' are read up front
			// for the spawn check below; an id with no colon yields the whole string.
			ResourceKey < Level > entityDimension = mob.m_9236_().m_46472_();
			String modId = mob.m_20078_().split(":")[0];
			// The branches are exclusive and tested in order, so a mob matching EvolvedInfected or
			// Experiment gets tier 1 even if it also matches a later type. Mobs matching no branch
			// get no goal and no AdaptedList entry.
			if (mob instanceof EvolvedInfected || mob instanceof Experiment) {
				
				//In case of evolved infected, giving panicking goal and level 1
				final CausePanickGoal panicGoal = new CausePanickGoal(mob, 1);
				mob.f_21345_.m_25363_(panicGoal);
				mob.f_21345_.m_25352_(10, panicGoal);
				
			}
			else if(mob instanceof Hyper || mob instanceof Brauerei || mob instanceof GastGeber)
			{
				//Same as before, but level equals to 2 and track which bosses already have their list of items upgrades initialized
				final CausePanickGoal panicGoal = new CausePanickGoal(mob, 2);
				mob.f_21345_.m_25363_(panicGoal);
				mob.f_21345_.m_25352_(10, panicGoal);
				// Each join stores a new empty list, replacing any earlier one for that mob. As a
				// WeakHashMap key, the mob is not kept alive by this map.
				AdaptedList.put(mob, new ArrayList<>());   
			}else if(mob instanceof Calamity || mob instanceof Vigil || mob instanceof Specter)
			{
				//Level equals to 3
				final CausePanickGoal panicGoal = new CausePanickGoal(mob, 3);
				mob.f_21345_.m_25363_(panicGoal);
				mob.f_21345_.m_25352_(10, panicGoal);
				AdaptedList.put(mob, new ArrayList<>());
			}
	
	        //Spawning nightmare mob disablement
			if (modId.equals("spore") && !SporeNightmareConfig.dimensions.contains(entityDimension) && SporeNightmareConfig.nightmare_mod) {

				{
					// This applies to every spore-namespace PathfinderMob, whichever tier branch
					// ran above, when nightmare_mod is on and the current dimension is not in the
					// configured list. The goals just added stay on the cancelled entity.
					event.setCanceled(true);

				}
			}
			
			// Randomly decide whether this mob adapts to weapons
			if (AdaptationProvider.get(mob) !=null && AdaptationProvider.get(mob).isPresent()) {
					// This also runs for a mob cancelled just above. The flag is redrawn from the
					// mob's own random source on each join, and isActive later decides which
					// branch onDamage takes.
					AdaptationProvider.get(mob).ifPresent(d->d.setActive(mob.m_217043_().m_188499_()));
			}
		}

	}
		
	

	@SubscribeEvent
	public static void onDeath(LivingDeathEvent event) {
		//Infected enderman transformation
		if (SporeNightmareConfig.enable_enderman) {
			// The ServerLevel pattern match is needed for the spawn call, so deaths in any other
			// level type are skipped.
			if (!event.isCanceled() && event.getEntity() instanceof EnderMan entity
					&& entity.m_21023_(Seffects.MYCELIUM.get()) && entity.m_9236_() instanceof ServerLevel level) {
				{
					// The replacement spawns at the enderman's position with
					// MobSpawnType.CONVERSION before m_146870_ runs on the original.
					SporeNightmareEntities.INFECTED_ENDERMAN.get().m_262496_(level, entity.m_20183_(), MobSpawnType.CONVERSION);
					entity.m_146870_();
				}

			}
		}

	}
	@SubscribeEvent
		public static void onEntityAttacked(LivingHurtEvent event) {
		//Handling on-hit effects from infected attackers
			if(!event.isCanceled() && event.getEntity() != null && event.getSource().m_7639_() != null ) {
			
			LivingEntity entity = event.getEntity();
			if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
				// This random source belongs to the victim and is used only by the Wendigo/Slasher
				// roll.
				RandomSource random = entity.m_217043_();
				int level = 0;
				// One else-if chain gives each attacker at most one on-hit effect, and the first
				// class that matches wins.
				if(attacker instanceof Brute)
				{
					//Armor gets damaged 
				    for (EquipmentSlot slot : EquipmentSlot.values()) {
				        if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
				            ItemStack armorPiece = entity.m_6844_(slot);
				            if (!armorPiece.m_41619_()) {
				                // Wear is 5% of m_41776_, rounded. For example, 363 gives 18.15,
				                // which is stored as 18; values below 10 round to 0 and cause no
				                // wear.
				                int damageAmount = Math.round(armorPiece.m_41776_() * 0.05f);
				                // The lambda captures the slot, so the callback from m_41622_
				                // works on the slot of the piece being worn.
				                armorPiece.m_41622_(damageAmount, entity, (e) -> e.m_21166_(slot));
				            }
				        }
				    }
				} else if (attacker instanceof Ogre) {
					//Same but heavier
				    for (EquipmentSlot slot : EquipmentSlot.values()) {
				        if (slot.m_20743_() == EquipmentSlot.Type.ARMOR) {
				            ItemStack armorPiece = entity.m_6844_(slot);
				            if (!armorPiece.m_41619_()) {
				                // At 10%, 363 gives 36; values below 5 round to 0.
				                int damageAmount = Math.round(armorPiece.m_41776_() * 0.1f);
				                armorPiece.m_41622_(damageAmount, entity, (e) -> e.m_21166_(slot));
				            }
				        }
				    }
				
				}else if(attacker instanceof Knight || attacker instanceof Howler )
				{
					// Stacking swarmed effect
						
					if(entity.m_21023_(SporeNightmareModMobEffects.SWARMED.get())) {
						// The new level is the current level plus one, or 0 when the effect is
						// absent, so three hits in a row give levels 0, 1 and 2. Each reapply
						// restarts the 600-tick duration.
						level = entity.m_21124_(SporeNightmareModMobEffects.SWARMED.get()).m_19564_()+1;
					}
					else {
						level = 0;
					}
					entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.SWARMED.get(), 600, level));
				} else if (attacker instanceof Inquisitor || attacker instanceof Griefer) {
					//Same as before, but with the vulnerable effect
						
						if(entity.m_21023_(SporeNightmareModMobEffects.VULNERABLE.get())) {
							level = entity.m_21124_(SporeNightmareModMobEffects.VULNERABLE.get()).m_19564_()+1;
						}
						else {
							level = 0;
						}
						entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.VULNERABLE.get(), 600, level));
						
					} else if((attacker instanceof Wendigo || attacker instanceof Slasher) && random.m_188503_(5)==1 ) {
						
					//Bleeding infection for berserkers
					if (entity.m_21023_(SporeNightmareModMobEffects.BLEEDING.get())) {
						level = entity.m_21124_(SporeNightmareModMobEffects.BLEEDING.get()).m_19564_() + 1;
					} else {
						level = 0;
					}
					entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.BLEEDING.get(), 300, level));
					
					
				} else if(attacker instanceof Scamper||attacker instanceof Plagued) {
					
					//Incubator infection for certain ones
					if (entity.m_21023_(SporeNightmareModMobEffects.INCUBATOR.get())) {
						level = entity.m_21124_(SporeNightmareModMobEffects.INCUBATOR.get()).m_19564_() + 1;
					} else {
						level = 0;
					}
					// INCUBATOR lasts 1800 ticks, six times BLEEDING's 300, and stacks by one
					// level per hit like the other effects.
					entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.INCUBATOR.get(), 1800, level));
				}
						
				// This tests the victim, not the attacker, so it runs for any living attacker,
				// after whatever effect was applied above.
				if(entity instanceof Brot)
				{
					//Brot takes extra damage the more health it has lost
						
					float increase = 0.5F*(entity.m_21233_()-entity.m_21223_());
					// The bonus is half the missing health: a Brot at 60 of 100 takes 20 extra,
					// added to whatever amount earlier handlers left.
					event.setAmount(event.getAmount() + increase);
					
				}
				
				
				
			}
			
		}
		}
	
	@SubscribeEvent(priority=EventPriority.LOWEST)
	public static void onDamage(LivingDamageEvent event) {
		// LOWEST priority lets this handler see the amount after other damage handlers have
		// changed it. Only hits whose source m_7639_ is a Player with a non-empty m_21205_ stack
		// go on.
		if (!event.isCanceled() && event.getSource().m_7639_() instanceof Player player) {
			LivingEntity entity = event.getEntity();
			if (!player.m_21205_().m_41619_()) {
				LazyOptional<IAdaptationData> cap=AdaptationProvider.get(entity);
				if(cap.isPresent()) {
					// resolve().get() is reached only after isPresent() returned true, so the
					// Optional holds a value.
					IAdaptationData data=cap.resolve().get();
					
			        // dmg is the amount as it arrived, before any change made here; both branches
			        // scale or cap from it.
			        float dmg= event.getAmount();
			        if(data.isActive()) {
						Item item= player.m_21205_().m_41720_();
						RandomSource random =entity.m_217043_();
						boolean onFire= entity.m_6060_();
					if(entity instanceof EvolvedInfected)
						
					{	
						
						
						// Being on fire lowers the threshold. An EvolvedInfected gains 0.05 when
						// m_188503_(10) is at most 7, or at most 3 while burning; Hyper and
						// Specter use 8 and 5, with a gain of 0.1.
						if( random.m_188503_(10)<=(onFire?3:7)) {
							data.increaseAdaptation(item,0.05F);
							
						}
						
					}else if(entity instanceof Hyper || entity instanceof Specter)
						
					{	
						if( random.m_188503_(10)<=(onFire?5:8)) {
							data.increaseAdaptation(item,0.1F);
							
						}
						
					}else if(entity instanceof Calamity )
						
					{	
						// && binds before ||, so this reads as (onFire and roll above 1) or not
						// onFire; a Calamity that is not burning gains on every such hit.
						if( onFire  && random.m_188503_(10)>1 || !onFire) {
							data.increaseAdaptation(item,0.1F);
							
						}
						
					}
					// The check comes after the gain, so the hit that reaches full adaptation is
					// already cancelled. Otherwise damage shrinks by the adaptation fraction, so
					// 10 damage at 0.3 becomes 7.
					if(data.isFullyAdapted(item)) {
						event.setCanceled(true);
						
					}else {
						event.setAmount(dmg*(1.0F-data.getAdaptation(item)));
					}
				}
			else {
					
					// Without active adaptation, the mob gets REGENERATOR and a per-hit cap.
					// Freezing lowers the effect level by one for EvolvedInfected and for Hyper or
					// Specter, and halves it for Calamity, from 4 to 2.
					boolean isFreezing = entity.m_203117_();
					float maxHp = entity.m_21233_();
					if(entity instanceof EvolvedInfected) {
						entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.REGENERATOR.get(),100,isFreezing?0:1));
						if(dmg>maxHp*0.2f) {
							event.setAmount(maxHp*0.2f);
						}
					}
					else if(entity instanceof Hyper || entity instanceof Specter) {
						entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.REGENERATOR.get(),100,isFreezing?1:2));
						if(dmg>maxHp*0.125f) {
							event.setAmount(maxHp*0.125f);
						}
					}
					else if(entity instanceof Calamity) {
						// A Calamity with 200 max health takes at most 20 per hit here, so a
						// 50-damage hit becomes 20. The other types are capped at 20% and 12.5% of
						// max health.
						entity.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.REGENERATOR.get(),50,isFreezing?2:4));
						if(dmg>maxHp*0.1f) {
							event.setAmount(maxHp*0.1f);
						}
					}
						
					}
			        // Sent after this hit's increase, so the client gets the data as it stands
			        // after the hit.
			        if (player instanceof ServerPlayer serverPlayer) {
			            // Send packet to this player only
			            SporeNightmareNetwork.channel.sendTo(
			            		new SyncAdaptationPacket(entity.m_19879_(), data.serializeNBT()),
			                serverPlayer.f_8906_.f_9742_,
			                NetworkDirection.PLAY_TO_CLIENT
			            );
			        }
			        
			        
					
				
			
			
			
			}
			
			
		}
	}
	
	}
	@SubscribeEvent
	public static void onExplosionDamage(ExplosionEvent.Detonate event) {
	    // Only explosions whose exploder is a living EvolvedInfected spread the infection.
	    if (event.getExplosion().getExploder() instanceof LivingEntity entity) {
	        if (entity instanceof EvolvedInfected) {
	            List<Entity> affected = event.getAffectedEntities();
	            for (Entity mob : affected) {
	                if (mob instanceof LivingEntity livings) {
	                    int level = 0;
	                    if (livings.m_21023_(SporeNightmareModMobEffects.INCUBATOR.get())) {
	                        // Every living entity in the affected list gets INCUBATOR for 1800
	                        // ticks. The level is 4 when the entity has none, otherwise its
	                        // current level plus 5, so an entity at level 4 goes to 9.
	                        level = livings.m_21124_(SporeNightmareModMobEffects.INCUBATOR.get()).m_19564_() + 5;
	                    } else {
	                        level = 4;
	                    }
	                    livings.m_7292_(new MobEffectInstance(SporeNightmareModMobEffects.INCUBATOR.get(), 1800, level));
	                }
	                
	            }
	        }
	    }
	}

@SubscribeEvent
public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
	//Attaching adaptation capability to infected mobs
    Entity entity = event.getObject();
    // These are the four types whose adaptation onDamage reads, and AdaptationData.canAttachTo
    // adds its own test before attaching.
    if((entity instanceof EvolvedInfected ||entity instanceof Hyper||entity instanceof Calamity|| entity instanceof Specter)&&AdaptationData.canAttachTo(entity)) {
        // Each matching entity gets its own new AdaptationData under the key
        // spore_nightmare:adaptation.
        event.addCapability(new ResourceLocation("spore_nightmare", "adaptation"), new AdaptationData());
               
}
   
   
}
}
