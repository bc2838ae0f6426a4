/*
 * On the client, emits five colored dust particles around a living entity on each tick that its
 * f_20916_ counter is positive and m_21224_ is false. The tick handler picks red, purple or green
 * from the entity's adaptation data and passes the color to spawnColoredParticles, which scatters
 * the particles within the entity's bounds; nothing is kept between ticks.
 */
package com.dramedex.sporeaddon.events.client;

import com.dramedex.sporeaddon.capabilities.AdaptationProvider;
import com.dramedex.sporeaddon.capabilities.IAdaptationData;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(modid = "spore_nightmare", value = Dist.CLIENT)
public class DamageOverlay {
    @SubscribeEvent
    public static void livingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        if (!entity.m_9236_().m_5776_()) {
            return;
        } // Only run on client

        if (entity.f_20916_ > 0 && !entity.m_21224_()) {
            // Entities without the adaptation capability get no particles at all.
            AdaptationProvider.get(entity).ifPresent((IAdaptationData data) -> {
                Vector3f color;

                if (!data.isActive()) {
                    // Not adapting to any host -> RED
                    color = new Vector3f(0.5f, 0.1f, 0.1f);
                } else {
                    boolean fullyAdapted = false;
                    // fullyAdapted stays false unless the last damage source's m_7639_ is a Player
                    // holding a non-empty stack that the data reports as fully adapted.
                    DamageSource source = entity.m_21225_();
                    if (source != null && source.m_7639_() instanceof Player attacker) {
                        fullyAdapted = !attacker.m_21205_().m_41619_() &&
                                data.isFullyAdapted(attacker.m_21205_().m_41720_());
                    }
                    // Fully adapted to the attacker's held item -> PURPLE
                    if (fullyAdapted) {
                        color = new Vector3f(0.1f, 0.0f, 0.4f);
                    }
                    // Normal hit -> GREEN
                    else {
                        color = new Vector3f(0.0f, 1.0f, 0.0f);
                    }
                }

                spawnColoredParticles(entity, color);
            });
        }
    }

    private static void spawnColoredParticles(LivingEntity entity, Vector3f color) {
        RandomSource random = entity.m_217043_();

        // This runs on every tick that the counter stays positive, so one hit yields particles
        // over several ticks.
        for (int i = 0; i < 5; i++) {
            // Horizontal offsets are scaled by m_20205_ around the entity's center, while y spans
            // upward from m_20186_ by up to m_20206_.
            double x = entity.m_20185_() + (random.m_188500_() - 0.5) * entity.m_20205_();
            double y = entity.m_20186_() + random.m_188500_() * entity.m_20206_();
            double z = entity.m_20189_() + (random.m_188500_() - 0.5) * entity.m_20205_();

            DustParticleOptions particle = new DustParticleOptions(color, 1.0f);
            // With zero x and z speed and 0.02 in y, the particles drift slightly upward.
            entity.m_9236_().m_7106_(particle, x, y, z, 0, 0.02, 0);
        }
    }
}
