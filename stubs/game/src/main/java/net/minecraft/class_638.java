// Stand-in for Minecraft 1.21.1's ClientWorld (yarn: net.minecraft.client.world.ClientWorld): the client's world, a
// World (entities, registries, time, sounds) marked as client-side; its recipe manager is made from its registries.
// tickEntities (method_18116) ages and ticks each entity in it, as vanilla's does on each client tick.
package net.minecraft;

import java.util.ArrayList;

public class class_638 extends class_1937 {
    private final class_1863 recipeManager;

    public class_638(class_5455 registryManager, long seed) {
        super(registryManager, true, seed);
        this.recipeManager = new class_1863(registryManager);
    }

    @Override
    public class_1863 method_8433() {
        return recipeManager;
    }

    public void method_18116() {
        for (class_1297 entity : new ArrayList<>(entities())) {
            if (!entity.method_31481()) {
                entity.field_6012++;
                entity.method_5773();
            }
        }
        entities().removeIf(class_1297::method_31481);
    }

    // An entity the server spawned on this client.
    public void method_53875(class_1297 entity) {
        super.method_8649(entity);
    }
}
