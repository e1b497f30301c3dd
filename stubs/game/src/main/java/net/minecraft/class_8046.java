// Stand-in for Minecraft 1.21.1's Ownable (yarn: net.minecraft.entity.Ownable): an entity that may have an owner.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public interface class_8046 {
    @Nullable
    class_1297 method_24921();
}
