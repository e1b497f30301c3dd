// Stand-in for Minecraft 1.21.1's LivingEntityRenderer (yarn: net.minecraft.client.render.entity.LivingEntityRenderer).
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
}
