// Stand-in for Minecraft 1.21.1's MatrixStack (yarn: net.minecraft.client.util.math.MatrixStack): a stack of poses.
// Without JOML, a pose keeps only what the mod applies, a translation and a per-axis scale (point' = scale * point + t).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    // {tx, ty, tz, sx, sy, sz}
    private final Deque<float[]> stack = new ArrayDeque<>();

    public class_4587() {
        stack.addLast(new float[] {0, 0, 0, 1, 1, 1});
    }

    public void method_46416(float x, float y, float z) {
        float[] p = stack.getLast();
        p[0] += p[3] * x;
        p[1] += p[4] * y;
        p[2] += p[5] * z;
    }

    public void method_22905(float x, float y, float z) {
        float[] p = stack.getLast();
        p[3] *= x;
        p[4] *= y;
        p[5] *= z;
    }

    public void method_22903() {
        stack.addLast(stack.getLast().clone());
    }

    public void method_22909() {
        stack.removeLast();
    }

    public boolean method_22911() {
        return stack.size() == 1;
    }

    // Stand-in's own reader: the current pose {tx, ty, tz, sx, sy, sz}.
    public float[] pose() {
        return stack.getLast().clone();
    }
}
