// Stand-in for Combat Roll's ServerNetwork (net.combat_roll.network.ServerNetwork): the server side of a roll. In
// Combat Roll a rolling client sends its roll (with the roll's velocity) and the server, on its thread, fires
// PLAYER_START_ROLLING for that player; one process plays server and client here, so the run hands the server the
// roll directly. Combat Roll's own effects of a roll (its animation, sound, exhaustion) are not rebuilt.
package net.combat_roll.network;

import net.combat_roll.api.event.ServerSideRollEvents;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public final class ServerNetwork {
    private ServerNetwork() {
    }

    // Stand-in's own entry point: what the server does with a player's roll.
    public static void rollPublished(class_3222 player, class_243 velocity) {
        ServerSideRollEvents.PLAYER_START_ROLLING.invoke(listener -> listener.onPlayerStartedRolling(player, velocity));
    }
}
