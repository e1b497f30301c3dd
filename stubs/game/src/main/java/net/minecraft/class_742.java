// Stand-in for Minecraft 1.21.1's AbstractClientPlayerEntity (yarn: net.minecraft.client.network.AbstractClientPlayerEntity):
// a player as the client sees it, in a client world at the world origin; spectator and creative stay off (no
// player-list game mode here).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public abstract class class_742 extends class_1657 {
    private boolean spectator, creative;

    public class_742(class_638 world, GameProfile profile) {
        super(world, class_2338.field_10980, 0.0F, profile);
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    @Override
    public boolean method_7337() {
        return creative;
    }
}
