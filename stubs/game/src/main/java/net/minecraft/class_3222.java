// Stand-in for Minecraft 1.21.1's ServerPlayerEntity (yarn: net.minecraft.server.network.ServerPlayerEntity):
// the server's player; keeps the messages sent to it (chat and action bar) in a list. Opening a screen handler opens
// its screen on the process's client when the client plays this player.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_3222 extends class_1657 {
    private final MinecraftServer server;
    private final List<class_2561> messages = new ArrayList<>();
    private boolean spectator, creative;
    private int screenHandlerSyncId;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile, class_8791 clientOptions) {
        super(world, new class_2338(0, 0, 0), 0.0f, profile);
        this.server = server;
    }

    @Override
    public boolean method_7325() { return spectator; }

    @Override
    public boolean method_7337() { return creative; }

    @Override
    public OptionalInt method_17355(@Nullable class_3908 factory) {
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != null) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        // The open-screen packet: the client playing this player opens the screen for the handler.
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && client.field_1724.method_5667().equals(method_5667())) {
            class_3929.open(handler, client, factory.method_5476());
        }
        return OptionalInt.of(screenHandlerSyncId);
    }

    // Vanilla tells the client, then the open handler's onClosed runs and the player's own handler (none here) is back.
    @Override
    public void method_7346() {
        field_7512.method_7595(this);
        super.method_7346();
    }

    @Nullable
    @Override
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = super.method_7328(stack, retainOwnership);
        if (item != null) method_37908().method_8649(item);
        return item;
    }

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }
}
