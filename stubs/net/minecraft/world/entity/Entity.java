/*
 * Stand-in: Minecraft's entity, with Forge's capabilities. A new entity gathers its capabilities
 * through AttachCapabilitiesEvent, as Forge does at the end of the constructor.
 */
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity implements ICapabilityProvider {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private final Level level;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private int id = ENTITY_COUNTER.incrementAndGet();
    private double x;
    private double y;
    private double z;
    private int ticksFrozen;
    private int remainingFireTicks;
    private boolean removed;
    /** tickCount */
    public int f_19797_;
    /** invulnerableTime */
    public int f_19802_;
    /** random */
    public RandomSource f_19796_ = RandomSource.m_216327_();
    /** wasTouchingWater */
    public boolean f_19798_;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.putAll(event.getCapabilities());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }

    /** getType */
    public EntityType<?> m_6095_() {
        return type;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    /** getId */
    public int m_19879_() {
        return id;
    }

    /** setId */
    public void m_20234_(int id) {
        this.id = id;
    }

    /** getEncodeId: the type's registry name. */
    public String m_20078_() {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
        return key == null ? null : key.toString();
    }

    /** getRandom */
    public RandomSource m_217043_() {
        return f_19796_;
    }

    /** damageSources */
    public DamageSources m_269291_() {
        return level.m_269111_();
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    /** getBbWidth */
    public float m_20205_() {
        return type.m_20678_();
    }

    /** getBbHeight */
    public float m_20206_() {
        return type.m_20679_();
    }

    /** getBoundingBox */
    public AABB m_20191_() {
        double half = m_20205_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return BlockPos.m_274561_(x, y, z);
    }

    /** distanceToSqr */
    public double m_20280_(Entity other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** tick */
    public void m_8119_() {
        if (f_19802_ > 0) {
            f_19802_--;
        }
        // A burning entity takes no fire damage in this stub, unlike Minecraft, which hurts it
        // every 20 ticks unless it is fire-immune. This tick also never updates wasTouchingWater,
        // which Minecraft sets from nearby fluids each tick.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
    }

    /** hurt: a plain entity takes no damage. */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /** handleDamageEvent: the client's side of a hit the server reported. */
    public void m_269405_(DamageSource source) {
    }

    /** setSecondsOnFire: 20 ticks a second; a longer fire already burning is kept. */
    public void m_20254_(int seconds) {
        // Fire protection is not applied here, unlike Minecraft, which shortens the fire on a
        // living entity by its armour's Fire Protection before comparing.
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    /** isOnFire */
    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    /** getTicksFrozen */
    public int m_146888_() {
        return ticksFrozen;
    }

    /** setTicksFrozen */
    public void m_146917_(int ticks) {
        ticksFrozen = ticks;
    }

    /** isFullyFrozen */
    public boolean m_203117_() {
        return ticksFrozen >= 140;
    }

    /** isSpectator */
    public boolean m_5833_() {
        return false;
    }

    /** discard */
    public void m_146870_() {
        removed = true;
    }

    /** isRemoved */
    public boolean m_213877_() {
        return removed;
    }

    /** isAlive */
    public boolean m_6084_() {
        return !removed;
    }
}
