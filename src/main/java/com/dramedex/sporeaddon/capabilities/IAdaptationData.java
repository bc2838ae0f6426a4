/*
 * Contract for per-item adaptation state kept on a living entity: float levels keyed by Item, an
 * active flag, a per-entity tick hook, and saving and loading through NBT.
 */
package com.dramedex.sporeaddon.capabilities;

import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public interface IAdaptationData {
    Map<Item, Float> getAdaptations();
    CompoundTag serializeNBT();
    void deserializeNBT(CompoundTag tag);

    float getAdaptation(Item item);

    void setAdaptation(Item item, float value);

    void increaseAdaptation(Item item, float amount);

    boolean isFullyAdapted(Item item);

    boolean isActive();

    void tick(LivingEntity entity);

    void setActive(boolean active);
}
