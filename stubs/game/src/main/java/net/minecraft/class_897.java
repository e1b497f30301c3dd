// Stand-in for Minecraft 1.21.1's EntityRenderer (yarn: net.minecraft.client.render.entity.EntityRenderer): base of the
// renderers; renderers are not rebuilt here, so it is made from the factory's context and carries only its type, and
// render (method_3936, taking T as in the game) draws nothing.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 ctx) {
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
