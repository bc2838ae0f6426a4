/*
 * Client-only rendering for the infected enderman. On the mod bus, the model's layer definition is
 * registered first and then the entity type is bound to this renderer. The renderer's constructor
 * bakes the model from that layer and draws every instance with one texture.
 */
package com.dramedex.sporeaddon.entities;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the infected enderman with InfectedEndermanModel, and registers both on the client.
 */
@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "spore_nightmare", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfectedEndermanRenderer extends MobRenderer<InfectedEnderman, InfectedEndermanModel<InfectedEnderman>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("spore_nightmare", "textures/entity/infected_enderman.png");

    public InfectedEndermanRenderer(EntityRendererProvider.Context context) {
        // The model's parts come from the layer baked under LAYER_LOCATION, so
        // registerLayerDefinitions must have registered it; 0.5 is the shadow radius.
        super(context, new InfectedEndermanModel<>(context.m_174023_(InfectedEndermanModel.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedEnderman entity) {
        return TEXTURE;
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(InfectedEndermanModel.LAYER_LOCATION, InfectedEndermanModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The type is read through a RegistryObject, so this handler depends on the entity
        // register being filled before renderers are registered.
        event.registerEntityRenderer(SporeNightmareEntities.INFECTED_ENDERMAN.get(), InfectedEndermanRenderer::new);
    }
}
