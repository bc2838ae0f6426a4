/*
 * Registers the infected enderman type in the MONSTER category and supplies its attributes. The
 * deferred register creates the type lazily, and registerAttributes, run on the mod bus, builds
 * InfectedEnderman's attribute set for it.
 */
package com.dramedex.sporeaddon.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "spore_nightmare", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SporeNightmareEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spore_nightmare");
    /**
     * The lambda runs only when the register fills, so INFECTED_ENDERMAN.get() works only after
     * that; the builder's string repeats the registry name.
     */
    public static final RegistryObject<EntityType<InfectedEnderman>> INFECTED_ENDERMAN = REGISTRY.register("infected_enderman",
            () -> EntityType.Builder.m_20704_(InfectedEnderman::new, MobCategory.MONSTER).m_20699_(0.6F, 2.9F).m_20712_("infected_enderman"));

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(INFECTED_ENDERMAN.get(), InfectedEnderman.createAttributes().m_22265_());
    }
}
