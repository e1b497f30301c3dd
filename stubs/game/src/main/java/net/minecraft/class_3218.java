// Stand-in for Minecraft 1.21.1's ServerWorld (yarn: net.minecraft.server.world.ServerWorld): a world of the server.
// Its tick advances the time and ticks every entity (age, then tick), dropping removed ones. It keeps which players
// track each entity (the game's entity trackers, with no view distance here: every player in the world tracks every
// other entity, from when both are in it): a player who starts tracking an entity gets it spawned on its client, then
// Fabric's START_TRACKING fires.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.minecraft.server.MinecraftServer;
import org.jetbrains.annotations.Nullable;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final Map<class_1297, Set<class_3222>> trackers = new HashMap<>();

    public class_3218(MinecraftServer server, long seed) {
        super(server.method_30611(), false, seed);
        this.server = server;
    }

    @Override
    public class_1863 method_8433() {
        return server.method_3772();
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities()) {
            if (entity instanceof class_3222 player && !player.method_31481()) {
                players.add(player);
            }
        }
        return players;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        recordParticles(new Particles(particle, x, y, z, count, deltaX, deltaY, deltaZ, speed, true));
        int sent = 0;
        for (class_3222 player : method_18456()) {
            if (player.method_19538().method_1025(new class_243(x, y, z)) < 32.0 * 32.0) {
                sent++;
            }
        }
        return sent;
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        for (class_1297 entity : new ArrayList<>(entities())) {
            if (!entity.method_31481()) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
        entities().removeIf(class_1297::method_31481);
        updateTracking();
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        if (!super.method_8649(entity)) return false;
        updateTracking();
        return true;
    }

    @Nullable
    public class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : entities()) {
            if (entity.method_5667().equals(uuid) && !entity.method_31481()) return entity;
        }
        return null;
    }

    // Plain helper (for PlayerLookup.tracking): the players tracking an entity.
    public Set<class_3222> trackingPlayers(class_1297 entity) {
        return Set.copyOf(trackers.getOrDefault(entity, Set.of()));
    }

    private void updateTracking() {
        trackers.keySet().removeIf(class_1297::method_31481);
        List<class_3222> players = method_18456();
        for (class_1297 entity : new ArrayList<>(entities())) {
            if (entity.method_31481()) continue;
            Set<class_3222> tracking = trackers.computeIfAbsent(entity, e -> new LinkedHashSet<>());
            tracking.removeIf(class_1297::method_31481);
            for (class_3222 player : players) {
                if (player != entity && tracking.add(player)) {
                    spawnOnClient(entity, player);
                    EntityTrackingEvents.START_TRACKING.invoker().onStartTracking(entity, player);
                }
            }
        }
    }

    // Plain helper: the spawn packet. Only the process's one client has a world, and only the player it plays gets
    // the entity there: one of the same type with the same network id, UUID, position, rotation and velocity.
    private static void spawnOnClient(class_1297 entity, class_3222 player) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 == null || client.field_1724 == null || !client.field_1724.method_5667().equals(player.method_5667())) return;
        class_1297 copy = entity.method_5864().method_5883(client.field_1687);
        if (copy == null) return;
        copy.method_5838(entity.method_5628());
        copy.method_5826(entity.method_5667());
        copy.method_5808(entity.method_23317(), entity.method_23318(), entity.method_23321(), entity.method_36454(), entity.method_36455());
        copy.method_18799(entity.method_18798());
        client.field_1687.method_53875(copy);
    }
}
