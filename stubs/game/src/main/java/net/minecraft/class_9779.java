// Stand-in for Minecraft 1.21.1's RenderTickCounter (yarn: net.minecraft.client.render.RenderTickCounter): handed to
// HUD renderers; the mod reads nothing from it.
package net.minecraft;

public interface class_9779 {
}
