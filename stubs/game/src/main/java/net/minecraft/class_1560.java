// Stand-in for Minecraft 1.21.1's EndermanEntity (yarn: net.minecraft.entity.mob.EndermanEntity): a hostile mob
// that can be angry at an entity for a time.
package net.minecraft;

import java.util.UUID;
import org.jetbrains.annotations.Nullable;

public class class_1560 extends class_1588 implements class_5354 {
    private int angerTime;
    @Nullable private UUID angryAt;

    public class_1560(class_1299<? extends class_1560> type, class_1937 world) {
        super(type, world);
    }

    @Override public int method_29507() { return angerTime; }
    @Override public void method_29514(int angerTime) { this.angerTime = angerTime; }
    @Nullable @Override public UUID method_29508() { return angryAt; }
    @Override public void method_29513(@Nullable UUID angryAt) { this.angryAt = angryAt; }
}
