// Stand-in for Minecraft 1.21.1's ItemEntity (yarn: net.minecraft.entity.ItemEntity): an item stack lying in the
// world, thrown with a small random velocity.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public class class_1542 extends class_1297 implements class_8046 {
    private class_1799 stack = class_1799.field_8037;
    @Nullable private class_1297 owner;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(world, x, y, z, stack, world.field_9229.method_43058() * 0.2 - 0.1, 0.2, world.field_9229.method_43058() * 0.2 - 0.1);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack, double vx, double vy, double vz) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_18800(vx, vy, vz);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }

    @Nullable
    @Override
    public class_1297 method_24921() { return owner; }

    /**
     * Nothing is saved or loaded here, whereas the game keeps the stack, age, pickup delay and
     * owner, so a reloaded item entity here holds the empty stack.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
    }

    @Override
    protected void method_5749(class_2487 nbt) {
    }
}
