// Stand-in for Minecraft 1.21.1's EntityModel (yarn: net.minecraft.client.render.entity.model.EntityModel): base of
// entity models. Its setAngles (method_2819) is abstract; the biped model's own setAngles (method_17087), which the mod's
// mixin targets, is declared in that subclass.
package net.minecraft;

public abstract class class_583<T extends class_1297> extends class_3879 {
    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);
}
