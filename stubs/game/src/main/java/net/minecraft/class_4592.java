// Stand-in for Minecraft 1.21.1's AnimalModel (yarn: net.minecraft.client.render.entity.model.AnimalModel).
package net.minecraft;

public abstract class class_4592<E extends class_1297> extends class_583<E> {
}
