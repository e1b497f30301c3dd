// Stand-in for Minecraft 1.21.1's MinecraftServer (net.minecraft.server.MinecraftServer): holds the registries,
// the recipe manager (both filled from the shipped data, see ShippedData) and one overworld; each tick ticks its
// worlds, then fires Fabric's END_SERVER_TICK.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1863;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_8791;
import net.minecraft.class_9383;

public class MinecraftServer {
    private final class_5455.class_6890 registryManager = new class_5455.Simple();
    private final List<class_3218> worlds = new ArrayList<>();
    private class_1863 recipeManager;

    public MinecraftServer() {
        ShippedData.load(this);
        worlds.add(new class_3218(this, 0L));
    }

    public class_5455.class_6890 method_30611() {
        return registryManager;
    }

    public class_1863 method_3772() {
        if (recipeManager == null) {
            recipeManager = new class_1863(registryManager);
        }
        return recipeManager;
    }

    public class_9383.class_9385 method_58576() {
        return new class_9383.class_9385(registryManager);
    }

    public class_3218 method_30002() {
        return worlds.get(0);
    }

    // Plain helper: a player joins the overworld, as the game's player manager does on connect, and Fabric's JOIN
    // fires once the connection can carry payloads. The one client of the process gets its player and world.
    public class_3222 join(String name) {
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
        return connect(new class_3222(this, method_30002(), profile, class_8791.method_53821()));
    }

    // Plain helper: connects a player made (and perhaps loaded from saved data) beforehand.
    public class_3222 connect(class_3222 player) {
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(registryManager, 0L);
        client.field_1687.method_8433().method_20702(method_3772().method_8126()); // the recipes the server sends on join
        client.field_1724 = new class_746(client, client.field_1687, player.method_7334());
        method_30002().method_8649(player); // after the client has its world, so it can show what the player starts tracking
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(this, player), ServerPlayNetworking.getSender(player), this);
        return player;
    }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        method_3813(shouldKeepTicking);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void method_3813(BooleanSupplier shouldKeepTicking) {
        for (class_3218 world : worlds) {
            world.method_18765(shouldKeepTicking);
        }
    }
}
