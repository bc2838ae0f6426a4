/* Stand-in: Minecraft's targeting goal: the nearest living entity of a type within follow range. */
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private LivingEntity target;

    /**
     * mustSee is ignored and the search runs every tick, unlike Minecraft, which checks sight and
     * searches only at random intervals.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        double range = mob.m_21133_(Attributes.f_22277_);
        target = mob.m_9236_().m_45976_(targetType, mob.m_20191_().m_82400_(range)).stream()
                .filter(candidate -> candidate != mob && candidate.m_6084_() && !candidate.m_5833_() && !(candidate instanceof Player player && player.m_7500_()))
                .min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return target != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity current = mob.m_5448_();
        return current != null && current.m_6084_();
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
    }
}
