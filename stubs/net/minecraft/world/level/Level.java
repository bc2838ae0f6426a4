/*
 * Stand-in: Minecraft's level: a side, a dimension, game time, entities by id, and the particles
 * it was asked to show (kept in particles). Adding an entity raises Forge's EntityJoinLevelEvent.
 */
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements BlockGetter {
    /** OVERWORLD */
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    /** NETHER */
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
    /** END */
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));

    public record Particle(ParticleOptions options, double x, double y, double z) {
    }

    public final List<Particle> particles = new ArrayList<>();
    private final boolean isClientSide;
    private final ResourceKey<Level> dimension;
    private final DamageSources damageSources = new DamageSources();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private long gameTime;

    protected Level(boolean isClientSide, ResourceKey<Level> dimension) {
        this.isClientSide = isClientSide;
        this.dimension = dimension;
    }

    /** isClientSide */
    public boolean m_5776_() {
        return isClientSide;
    }

    /** dimension */
    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    /** getGameTime */
    public long m_46467_() {
        return gameTime;
    }

    /** damageSources */
    public DamageSources m_269111_() {
        return damageSources;
    }

    /** addFreshEntity: false when a listener refused it. */
    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) {
            return false;
        }
        // A second entity with the same id replaces the first, while Minecraft refuses an entity
        // whose UUID is already in the level.
        entities.put(entity.m_19879_(), entity);
        return true;
    }

    /** getEntity */
    public Entity m_6815_(int id) {
        Entity entity = entities.get(id);
        return entity == null || entity.m_213877_() ? null : entity;
    }

    /** getEntitiesOfClass */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.values().stream().filter(e -> !e.m_213877_() && type.isInstance(e) && e.m_20191_().m_82381_(box)).map(type::cast).toList();
    }

    /** getEntities */
    public List<Entity> m_45933_(Entity except, AABB box) {
        // Spectators stay in the list, while Minecraft's two-argument getEntities leaves them out.
        return new ArrayList<>(m_45976_(Entity.class, box).stream().filter(e -> e != except).toList());
    }

    /** addParticle */
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        particles.add(new Particle(options, x, y, z));
    }

    /** explode */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        // The interaction is ignored and no ExplosionEvent.Start is posted, so nothing can cancel
        // the blast. Minecraft posts Start before exploding.
        Explosion explosion = new Explosion(this, source, x, y, z, radius);
        explosion.m_46061_();
        return explosion;
    }

    /** One game tick: time moves on and every entity still in the level ticks. */
    protected void tickEntities() {
        gameTime++;
        entities.values().removeIf(Entity::m_213877_);
        for (Entity entity : List.copyOf(entities.values())) {
            if (!entity.m_213877_()) {
                entity.f_19797_++;
                entity.m_8119_();
            }
        }
    }

    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }
}
