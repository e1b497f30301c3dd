// Stand-in for Minecraft 1.21.1's ProjectileEntityRenderer (yarn: net.minecraft.client.render.entity.ProjectileEntityRenderer),
// target of the mod's ProjectileEntityRendererMixin. render (method_3936) overrides class_897's with its own T, as in the
// game, so its descriptor starts with class_1665 and javac adds the bridge taking class_1297 beside it; it does what
// vanilla's does to the pose stack around the arrow's quads: push, lay the arrow's model scale, pop.
package net.minecraft;

public abstract class class_876<T extends class_1665> extends class_897<T> {
    public class_876(class_5617.class_5618 context) {
        super(context);
    }

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22905(0.05625F, 0.05625F, 0.05625F);
        matrices.method_22909();
    }
}
