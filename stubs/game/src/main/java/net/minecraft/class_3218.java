// Stand-in for Minecraft 1.21.1's ServerWorld (yarn: net.minecraft.server.world.ServerWorld): a world of the server.
// Its tick advances the time and ticks every entity (age, then tick), dropping removed ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;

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
    }
}
