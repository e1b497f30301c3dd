// Stand-in for Minecraft 1.21.1's Model (yarn: net.minecraft.client.model.Model): base of the entity models.
package net.minecraft;

public abstract class class_3879 {
}
