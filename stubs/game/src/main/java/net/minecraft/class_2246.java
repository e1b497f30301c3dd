// Stand-in for Minecraft 1.21.1's Blocks (yarn: net.minecraft.block.Blocks): the vanilla blocks the mod (and the
// stand-in world) use, registered in Registries.BLOCK under their vanilla ids.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_26250()));
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    public static final class_2248 field_23985 = register("chain",
            new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5.0F, 6.0F).method_22488()));

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }
}
