// Stand-in for Minecraft 1.21.1's TameableEntity (yarn: net.minecraft.entity.passive.TameableEntity): an animal
// with an owner (by UUID) that can sit.
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public abstract class class_1321 extends class_1429 {
    @Nullable private UUID ownerUuid;
    private boolean sitting;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public void method_6174(@Nullable UUID uuid) { this.ownerUuid = uuid; }
    public boolean method_6171(class_1309 entity) { return ownerUuid != null && ownerUuid.equals(entity.method_5667()); }
    public boolean method_24345() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
}
