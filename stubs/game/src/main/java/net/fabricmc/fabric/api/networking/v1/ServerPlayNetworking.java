// Stand-in for Fabric API's ServerPlayNetworking (net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking): one
// process plays server and client, so sending a payload (of a type registered with PayloadTypeRegistry.playS2C()) to
// the player that client plays hands it to the client's receiver for its id (ClientPlayNetworking.receive); a payload
// no receiver wants is dropped, as the client drops it, and one sent to any other player goes to a client not run here.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Objects;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {
    }

    public static void send(class_3222 player, class_8710 payload) {
        Objects.requireNonNull(player, "Server player entity cannot be null");
        Objects.requireNonNull(payload, "Payload cannot be null");
        if (PayloadTypeRegistry.Impl.PLAY_S2C.get(payload.method_56479()) == null) {
            throw new IllegalArgumentException("Payload type " + payload.method_56479() + " is not registered with PayloadTypeRegistry.playS2C()");
        }
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && client.field_1724.method_5667().equals(player.method_5667())) {
            ClientPlayNetworking.receive(payload);
        }
    }

    public static PacketSender getSender(class_3222 player) {
        return payload -> send(player, payload);
    }
}
