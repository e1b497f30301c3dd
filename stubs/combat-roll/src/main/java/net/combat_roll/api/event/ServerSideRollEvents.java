// Stand-in for the Combat Roll API's ServerSideRollEvents (net.combat_roll.api.event.ServerSideRollEvents): the
// stand-in game calls every PLAYER_START_ROLLING handler with the rolling player and the roll's velocity.
package net.combat_roll.api.event;

import net.minecraft.class_243;
import net.minecraft.class_3222;

public class ServerSideRollEvents {
    public static final Event<PlayerStartRolling> PLAYER_START_ROLLING = new Event.Proxy<PlayerStartRolling>();

    public interface PlayerStartRolling {
        void onPlayerStartedRolling(class_3222 player, class_243 velocity);
    }
}
