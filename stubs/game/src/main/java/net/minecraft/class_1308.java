// Stand-in for Minecraft 1.21.1's MobEntity (yarn: net.minecraft.entity.mob.MobEntity): a living entity with a target.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1308 extends class_1309 {
    @Nullable private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0);
    }

    @Nullable public class_1309 method_5968() { return target; }
    public void method_5980(@Nullable class_1309 target) { this.target = target; }
}
