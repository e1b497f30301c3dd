// Stand-in for Minecraft 1.21.1's DrawContext (yarn: net.minecraft.client.gui.DrawContext): nothing reaches a screen,
// so every draw call is kept in the list `drawn` (kind, what, position, size, texture u/v, colour and the pose of the
// matrix stack at that moment: {tx, ty, tz, sx, sy, sz}) for a run to read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final class_310 client;
    private final class_4587 matrices;
    private final class_4597.class_4598 vertexConsumers;
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(String kind, Object what, int x, int y, int width, int height, float u, float v, int color, float[] pose) {
    }

    public class_332(class_310 client, class_4597.class_4598 vertexConsumers) {
        this.client = client;
        this.matrices = new class_4587();
        this.vertexConsumers = vertexConsumers;
    }

    private void keep(String kind, Object what, int x, int y, int width, int height, float u, float v, int color) {
        drawn.add(new Drawn(kind, what, x, y, width, height, u, v, color, matrices.pose()));
    }

    public int method_51421() {
        return client.method_22683().method_4486();
    }

    public int method_51443() {
        return client.method_22683().method_4502();
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        keep("fill", null, Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1), 0, 0, color);
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        keep("text", text, x, y, textRenderer.method_1727(text), textRenderer.field_2000, 0, 0, color);
        return x + textRenderer.method_1727(text) + 1;
    }

    public void method_52706(class_2960 texture, int x, int y, int width, int height) {
        keep("gui_texture", texture, x, y, width, height, 0, 0, -1);
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        keep("texture", texture, x, y, width, height, u, v, -1);
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        keep("texture", texture, x, y, width, height, u, v, -1);
    }

    public void method_51427(class_1799 item, int x, int y) {
        keep("item", item, x, y, 16, 16, 0, 0, -1);
    }
}
