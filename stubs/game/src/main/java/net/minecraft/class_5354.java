// Stand-in for Minecraft 1.21.1's Angerable (yarn: net.minecraft.entity.mob.Angerable): anger time and the UUID
// of the entity the mob is angry at.
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public interface class_5354 {
    int method_29507();
    void method_29514(int angerTime);
    @Nullable UUID method_29508();
    void method_29513(@Nullable UUID angryAt);
}
