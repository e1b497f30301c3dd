// Stand-in for Minecraft 1.21.1's LootContextParameterSet (yarn: net.minecraft.loot.context.LootContextParameterSet):
// the world a loot roll happens in; its Builder (class_8568) builds it for a context type. Vanilla's parameters
// (origin, entity, tool...) and luck are left out: a chest roll needs none.
package net.minecraft;

public class class_8567 {
    private final class_3218 world;

    private class_8567(class_3218 world) {
        this.world = world;
    }

    public class_3218 method_51863() {
        return this.world;
    }

    public static class class_8568 {
        private final class_3218 world;

        public class_8568(class_3218 world) {
            this.world = world;
        }

        public class_8567 method_51875(class_176 contextType) {
            return new class_8567(this.world);
        }
    }
}
