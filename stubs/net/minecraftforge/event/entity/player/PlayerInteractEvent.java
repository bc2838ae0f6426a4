/* Stand-in: Forge's player interaction events. */
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerInteractEvent extends LivingEvent {
    public PlayerInteractEvent(Player player) {
        super(player);
    }

    @Override
    public Player getEntity() {
        return (Player) super.getEntity();
    }

    public static class RightClickBlock extends PlayerInteractEvent {
        /**
         * Holds only the player; Forge's adds hand, position, hit.
         */
        public RightClickBlock(Player player) {
            super(player);
        }
    }
}
