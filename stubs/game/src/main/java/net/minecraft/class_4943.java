// Stand-in for Minecraft 1.21.1's Models (yarn: net.minecraft.data.client.Models): the vanilla item model templates
// the mod uses.
package net.minecraft;

import java.util.Optional;

public class class_4943 {
    public static final class_4942 field_22938 = item("generated");
    public static final class_4942 field_22939 = item("handheld");

    private static class_4942 item(String parent) {
        return new class_4942(Optional.of(class_2960.method_60656("item/" + parent)), Optional.empty());
    }
}
