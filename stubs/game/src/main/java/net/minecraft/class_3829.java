// Stand-in for Minecraft 1.21.1's Clearable (yarn: net.minecraft.util.Clearable): something whose contents can be
// cleared (every Inventory is one).
package net.minecraft;

public interface class_3829 {
    void method_5448();
}
