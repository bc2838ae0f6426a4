/* Stand-in: Minecraft's explosion: it finds the entities in its reach and raises Forge's Detonate. Blocks and damage are not modelled. */
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

public class Explosion {
    private final Level level;
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;

    public Explosion(Level level, Entity source, double x, double y, double z, float radius) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
    }

    /** Forge's: the entity that caused the explosion. */
    public Entity getExploder() {
        return source;
    }

    /** explode */
    public void m_46061_() {
        double reach = radius * 2.0F;
        List<Entity> affected = level.m_45933_(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, this, affected));
    }
}
