/*
 * Stand-in: Minecraft's player, always in survival. The messages shown above its hotbar are kept
 * in overlayMessages.
 */
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> overlayMessages = new ArrayList<>();

    public Player(EntityType<? extends Player> type, Level level) {
        super(type, level);
    }

    /** isCreative */
    public boolean m_7500_() {
        return false;
    }

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) {
        if (actionBar) {
            overlayMessages.add(message);
        }
    }

    /** drop: the stack, thrown from eye height into the level. */
    public ItemEntity m_7197_(ItemStack stack, boolean dropAround, boolean includeThrowerName) {
        if (stack.m_41619_()) {
            return null;
        }
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + 1.5, m_20189_(), stack);
        m_9236_().m_7967_(item);
        return item;
    }
}
