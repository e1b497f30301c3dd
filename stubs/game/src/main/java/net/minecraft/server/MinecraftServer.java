// Stand-in for Minecraft 1.21.1's MinecraftServer (net.minecraft.server.MinecraftServer): holds the registries,
// the recipe manager and one overworld; each tick ticks its worlds, then fires Fabric's END_SERVER_TICK.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1863;
import net.minecraft.class_3218;
import net.minecraft.class_5455;

public class MinecraftServer {
    private final class_5455.class_6890 registryManager = new class_5455.Simple();
    private final List<class_3218> worlds = new ArrayList<>();
    private class_1863 recipeManager;
    private int ticks;

    public MinecraftServer() {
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

    public class_3218 method_30002() {
        return worlds.get(0);
    }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        ticks++;
        method_3813(shouldKeepTicking);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    public void method_3813(BooleanSupplier shouldKeepTicking) {
        for (class_3218 world : worlds) {
            world.method_18765(shouldKeepTicking);
        }
    }
}
