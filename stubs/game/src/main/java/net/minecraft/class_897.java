// Stand-in for Minecraft 1.21.1's EntityRenderer (yarn: net.minecraft.client.render.entity.EntityRenderer): base of the
// renderers; renderers are not rebuilt here, so it carries only its type.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
}
