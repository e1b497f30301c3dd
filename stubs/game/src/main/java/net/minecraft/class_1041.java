// Stand-in for Minecraft 1.21.1's Window (yarn: net.minecraft.client.util.Window): no GLFW window here; it keeps a
// framebuffer size and a GUI scale, and the scaled size is the framebuffer size divided by the scale, rounded up.
package net.minecraft;

public final class class_1041 {
    private final int framebufferWidth;
    private final int framebufferHeight;
    private final double scaleFactor;

    public class_1041(int framebufferWidth, int framebufferHeight, double scaleFactor) {
        this.framebufferWidth = framebufferWidth;
        this.framebufferHeight = framebufferHeight;
        this.scaleFactor = scaleFactor;
    }

    public int method_4486() {
        int w = (int) (framebufferWidth / scaleFactor);
        return framebufferWidth / scaleFactor > w ? w + 1 : w;
    }

    public int method_4502() {
        int h = (int) (framebufferHeight / scaleFactor);
        return framebufferHeight / scaleFactor > h ? h + 1 : h;
    }
}
