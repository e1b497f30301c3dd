// Stand-in for Minecraft 1.21.1's VindicatorEntity (yarn: net.minecraft.entity.mob.VindicatorEntity): a plain illager.
package net.minecraft;

public class class_1632 extends class_1543 {
    public class_1632(class_1299<? extends class_1632> type, class_1937 world) {
        super(type, world);
    }
}
