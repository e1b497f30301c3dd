// Stand-in for Minecraft 1.21.1's AbstractParentElement (yarn: net.minecraft.client.gui.AbstractParentElement).
package net.minecraft;

public abstract class class_362 implements class_4069 {
}
