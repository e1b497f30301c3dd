// Stand-in for Minecraft 1.21.1's ProjectileEntityRenderer (yarn: net.minecraft.client.render.entity.ProjectileEntityRenderer),
// target of the mod's ProjectileEntityRendererMixin. render (method_3936) is declared here with the Entity-typed
// descriptor the mixin's handler has, (Lnet/minecraft/class_1297;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V,
// and does what vanilla's does to the pose stack around the arrow's quads: push, lay the arrow's model scale, pop.
package net.minecraft;

public abstract class class_876<T extends class_1665> extends class_897<T> {
    public class_876(class_5617.class_5618 context) {
        super(context);
    }

    public void method_3936(class_1297 entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        matrices.method_22905(0.05625F, 0.05625F, 0.05625F);
        matrices.method_22909();
    }
}
