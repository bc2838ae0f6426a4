/* Stand-in: Minecraft's attribute table, filled by the mods' EntityAttributeCreationEvent. */
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>();
    private static final AttributeSupplier LIVING = AttributeSupplier.m_22244_().m_22265_();

    /** getSupplier */
    public static AttributeSupplier m_22297_(EntityType<?> type) {
        // Unregistered types get the attribute defaults here, while Minecraft has no fallback.
        return SUPPLIERS.getOrDefault(type, LIVING);
    }
}
