/*
 * Per-entity capability that stores a float adaptation level for each Item, capped at 1.0 when
 * raised through increaseAdaptation, plus an on/off flag, and saves both to NBT. The object is
 * both the data and its own capability provider: getCapability hands out holder, which wraps this,
 * only when asked for CAPABILITY. serializeNBT and deserializeNBT write and read the same keys,
 * "Adaptations" and "IsActive".
 */
package com.dramedex.sporeaddon.capabilities;

import com.dramedex.sporeaddon.SporeNightmareMod;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public class AdaptationData implements IAdaptationData, ICapabilitySerializable<CompoundTag> {
    public static final Capability<IAdaptationData> CAPABILITY = CapabilityManager.get(new CapabilityToken<>() {
    });

    private final LazyOptional<IAdaptationData> holder = LazyOptional.of(() -> this);

    public boolean itAdapts = true;

    private final Map<Item, Float> map = new HashMap<>();

    /**
     * Returns true only when entity does not already expose CAPABILITY; a NullPointerException
     * during the lookup is logged and yields false.
     */
    public static boolean canAttachTo(ICapabilityProvider entity) {
        try {
            if (!entity.getCapability(AdaptationData.CAPABILITY).isPresent()) {
                return true;
            }
        } catch (NullPointerException e) {
            SporeNightmareMod.LOGGER.error("Failed to get capabilities from {}", entity);
        }
        return false;
    }

    @Override
    public Map<Item, Float> getAdaptations() {
        // Returns the live map, so changes made through it skip the entry cap in
        // increaseAdaptation.
        return map;
    }

    @Override
    public float getAdaptation(Item item) {
        return map.getOrDefault(item, 0.0F);
    }

    @Override
    public void setAdaptation(Item item, float value) {
        map.put(item, value);
    }

    @Override
    public void increaseAdaptation(Item item, float amount) {
        // With more than 10 entries nothing changes, even for items already present; at exactly
        // 10, one new item may still be added, giving 11.
        if (map.size() > 10) {
            return;
        }
        float current = map.getOrDefault(item, 0.0F);
        // The sum is clamped to 1.0: 0.8 plus 0.3 stores 1.0, which isFullyAdapted then accepts.
        current = Math.min(current + amount, 1.0F);
        map.put(item, current);
    }

    @Override
    public void tick(LivingEntity entity) {
        // Every level is cleared when m_21224_ is true; the active flag is kept.
        if (entity.m_21224_()) {
            map.clear();
        }
    }

    @Override
    public boolean isFullyAdapted(Item item) {
        return getAdaptation(item) >= 1.0;
    }

    @Override
    public boolean isActive() {
        return itAdapts;
    }

    @Override
    public void setActive(boolean active) {
        itAdapts = active;
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        ListTag list = new ListTag();
        for (Map.Entry<Item, Float> entry : map.entrySet()) {
            CompoundTag entryTag = new CompoundTag();
            // Items are stored by their registry name string so they can be looked up again on
            // load.
            entryTag.m_128359_("id", ForgeRegistries.ITEMS.getKey(entry.getKey()).toString());
            entryTag.m_128350_("value", entry.getValue());
            list.add(entryTag);
        }
        tag.m_128365_("Adaptations", list);
        tag.m_128379_("IsActive", itAdapts);
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Clearing first makes a load replace the current levels rather than merge with them.
        map.clear();
        // 10 is the compound tag type id
        ListTag list = tag.m_128437_("Adaptations", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entryTag = list.m_128728_(i);
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entryTag.m_128461_("id")));
            float value = entryTag.m_128457_("value");
            // setAdaptation bypasses the entry cap, so every saved entry is restored.
            setAdaptation(item, value);
        }
        itAdapts = tag.m_128471_("IsActive");
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        return CAPABILITY.orEmpty(cap, this.holder);
    }

}
