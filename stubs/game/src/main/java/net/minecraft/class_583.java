// Stand-in for Minecraft 1.21.1's EntityModel (yarn: net.minecraft.client.render.entity.model.EntityModel): base of
// entity models. setAngles (method_17087) is declared by the subclasses the mod's mixins target, not here.
package net.minecraft;

public abstract class class_583<T extends class_1297> extends class_3879 {
}
