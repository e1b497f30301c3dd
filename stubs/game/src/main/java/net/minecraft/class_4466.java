// Stand-in for Minecraft 1.21.1's BeeEntity (yarn: net.minecraft.entity.passive.BeeEntity): an animal that can be
// angry at an entity for a time.
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public class class_4466 extends class_1429 implements class_5354 {
    private int angerTime;
    @Nullable private UUID angryAt;

    public class_4466(class_1299<? extends class_4466> type, class_1937 world) {
        super(type, world);
    }

    @Override public int method_29507() { return angerTime; }
    @Override public void method_29514(int angerTime) { this.angerTime = angerTime; }
    @Nullable @Override public UUID method_29508() { return angryAt; }
    @Override public void method_29513(@Nullable UUID angryAt) { this.angryAt = angryAt; }

    @Override
    public void method_5773() {
        super.method_5773();
        if (angerTime > 0) angerTime--;
    }
}
