// Stand-in for Minecraft 1.21.1's LivingEntityRenderer (yarn: net.minecraft.client.render.entity.LivingEntityRenderer):
// keeps its model; render (method_4054) poses the model for the entity inside a pushed pose, as vanilla does before
// drawing it (setAngles with no walk cycle, the entity's age and pitch, the head turned with the body); nothing is drawn.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected M field_4737;

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
    }

    public M method_4038() {
        return field_4737;
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        field_4737.method_2819(entity, 0.0F, 0.0F, entity.field_6012 + tickDelta, 0.0F, entity.method_36455());
        matrices.method_22909();
    }
}
