/*
 * Stand-in: Minecraft's living entity with Forge's hooks: health and attributes, effects that
 * tick, equipment, item use, and hurt() raising LivingAttackEvent, LivingHurtEvent and
 * LivingDamageEvent before the amount comes off the health (death raises LivingDeathEvent).
 * Armour, absorption and knock-back are not modelled.
 */
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributeSupplier;
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private DamageSource lastDamageSource;
    private ItemStack useItem = ItemStack.f_41583_;
    /** hurtTime */
    public int f_20916_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributeSupplier = DefaultAttributes.m_22297_(type);
        health = m_21233_();
    }

    /** getAttribute */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(attributeSupplier.m_22245_(a)));
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return m_21051_(attribute).m_22135_();
    }

    /** getHealth */
    public float m_21223_() {
        return health;
    }

    /** setHealth */
    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /** getMaxHealth */
    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** heal */
    public void m_5634_(float amount) {
        // No LivingHealEvent is posted here, unlike Forge, where listeners may change or cancel
        // the healing.
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return health <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && !m_21224_();
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** addEffect: a running effect is updated by the new one instead. */
    public boolean m_7292_(MobEffectInstance instance) {
        // No Forge MobEffectEvent is posted and canBeAffected is not checked here, unlike
        // Minecraft with Forge.
        MobEffectInstance running = activeEffects.get(instance.m_19544_());
        if (running == null) {
            activeEffects.put(instance.m_19544_(), instance);
            return true;
        }
        return running.m_19558_(instance);
    }

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot: a server entity's client copy is told too. */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
        if (m_9236_() instanceof ServerLevel level && level.clientCopy(this) instanceof LivingEntity copy) {
            copy.m_8061_(slot, stack.m_41777_());
        }
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** broadcastBreakEvent: only shows break particles on clients, which the host does not draw. */
    public void m_21166_(EquipmentSlot slot) {
    }

    /** startUsingItem: Forge's LivingEntityUseItemEvent.Start may refuse it. */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) {
            return;
        }
        // The event's duration is not kept, so use never finishes by itself here, unlike
        // Minecraft, which counts it down.
        if (!MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(this, stack, stack.m_41720_().m_8105_(stack)))) {
            useItem = stack;
        }
    }

    /** isUsingItem */
    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    /** stopUsingItem */
    public void m_5810_() {
        useItem = ItemStack.f_41583_;
    }

    /** isBlocking */
    public boolean m_21254_() {
        return m_6117_() && useItem.m_41720_() instanceof ShieldItem;
    }

    /** isDamageSourceBlocked: a raised shield takes hits from entities. */
    public boolean m_21275_(DamageSource source) {
        // Blocks from any side at once here; Minecraft also needs the attacker in front and the
        // shield raised for 5 ticks, and posts ShieldBlockEvent.
        return m_21254_() && source.m_7640_() != null;
    }

    /** getLastDamageSource */
    public DamageSource m_21225_() {
        return lastDamageSource;
    }

    /** isSensitiveToWater */
    public boolean m_6126_() {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().m_5776_() || m_21224_()) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) {
            return false;
        }
        // Still in the cooldown of the last hit: this one is ignored.
        if (f_19802_ > 10) {
            // Minecraft instead lets a stronger hit through during the cooldown and deals only its
            // excess over the last hit.
            return false;
        }
        if (amount > 0.0F && m_21275_(source)) {
            amount = 0.0F;
        }
        f_19802_ = 20;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (!MinecraftForge.EVENT_BUS.post(hurt)) {
            LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
            if (!MinecraftForge.EVENT_BUS.post(damage)) {
                m_21153_(health - damage.getAmount());
            }
        }
        f_20916_ = 10;
        lastDamageSource = source;
        if (m_9236_() instanceof ServerLevel level && level.clientCopy(this) instanceof LivingEntity copy) {
            copy.m_269405_(new DamageSource(source.m_19385_(), level.clientCopy(source.m_7640_()), level.clientCopy(source.m_7639_())));
        }
        if (m_21224_()) {
            // Cancelling this changes nothing here, unlike Forge, where a cancelled
            // LivingDeathEvent stops the death.
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        }
        return true;
    }

    @Override
    public void m_269405_(DamageSource source) {
        f_19802_ = 20;
        f_20916_ = 10;
        lastDamageSource = source;
    }

    /** Forge's LivingTickEvent first; on a server, effects tick and water hurts those it harms. */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.m_8119_();
        if (f_20916_ > 0) {
            f_20916_--;
        }
        if (!m_9236_().m_5776_()) {
            for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
                if (!instance.m_19552_(this)) {
                    activeEffects.remove(instance.m_19544_(), instance);
                }
            }
            // Only water counts here; Minecraft also hurts these entities in rain and bubble
            // columns.
            if (m_6126_() && f_19798_) {
                m_6469_(m_269291_().m_269063_(), 1.0F);
            }
        }
        m_8107_();
    }

    /** aiStep */
    protected void m_8107_() {
    }
}
