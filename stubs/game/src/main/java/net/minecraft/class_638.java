// Stand-in for Minecraft 1.21.1's ClientWorld (yarn: net.minecraft.client.world.ClientWorld): the client's world, a
// World (entities, registries, time, sounds) marked as client-side; its recipe manager is made from its registries.
package net.minecraft;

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

    // An entity the server spawned on this client.
    public void method_53875(class_1297 entity) {
        super.method_8649(entity);
    }
}
