/*
 * Stand-in: Minecraft's goal selector. Each tick it stops the running goals that can't go on,
 * starts the others that can, then ticks the running ones. Flag conflicts are not modelled.
 */
package net.minecraft.world.entity.ai.goal;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    /** removeGoal */
    public void m_25363_(Goal goal) {
        availableGoals.removeIf(wrapped -> {
            if (wrapped.m_26015_() != goal) {
                return false;
            }
            if (wrapped.running) {
                goal.m_8041_();
            }
            return true;
        });
    }

    /** getAvailableGoals */
    public Set<WrappedGoal> m_148105_() {
        return availableGoals;
    }

    /** tick */
    public void m_25373_() {
        for (WrappedGoal wrapped : List.copyOf(availableGoals)) {
            if (wrapped.running && !wrapped.m_26015_().m_8045_()) {
                wrapped.running = false;
                wrapped.m_26015_().m_8041_();
            }
        }
        for (WrappedGoal wrapped : List.copyOf(availableGoals)) {
            if (!wrapped.running && wrapped.m_26015_().m_8036_()) {
                wrapped.running = true;
                wrapped.m_26015_().m_8056_();
            }
        }
        for (WrappedGoal wrapped : List.copyOf(availableGoals)) {
            if (wrapped.running) {
                wrapped.m_26015_().m_8037_();
            }
        }
    }
}
