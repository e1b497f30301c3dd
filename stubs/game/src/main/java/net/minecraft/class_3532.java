// Stand-in for Minecraft 1.21.1's MathHelper (yarn: net.minecraft.util.math.MathHelper): small math helpers.
package net.minecraft;

public class class_3532 {
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }
}
