// Stand-in for Minecraft 1.21.1's ServerPlayNetworkHandler (yarn: net.minecraft.server.network.ServerPlayNetworkHandler):
// the server's side of a joined player's connection; here it only holds the server and the player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    public class_3222 field_14140;
    private final MinecraftServer server;

    public class_3244(MinecraftServer server, class_3222 player) {
        this.server = server;
        this.field_14140 = player;
    }

    public class_3222 method_32311() {
        return field_14140;
    }
}
