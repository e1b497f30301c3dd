// Stand-in for Minecraft 1.21.1's ParentElement (yarn: net.minecraft.client.gui.ParentElement).
package net.minecraft;

public interface class_4069 extends class_364 {
}
