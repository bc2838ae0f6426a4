/* Stand-in: Forge's registries this mod uses, each a plain two-way map from names to entries. */
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new Registry<>();
    public static final List<IForgeRegistry<?>> ALL = List.of(MOB_EFFECTS, ITEMS, ENTITY_TYPES);

    private static class Registry<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> byKey = new HashMap<>();
        private final Map<V, ResourceLocation> keys = new HashMap<>();

        @Override
        public ResourceLocation getKey(V value) {
            return keys.get(value);
        }

        @Override
        public V getValue(ResourceLocation key) {
            // An unknown key gives null here; Forge's item registry, which has a default, gives
            // air instead.
            return byKey.get(key);
        }

        @Override
        public synchronized void register(ResourceLocation key, V value) {
            if (byKey.putIfAbsent(key, value) != null) {
                throw new IllegalStateException("Duplicate registration " + key);
            }
            keys.put(value, key);
        }
    }
}
