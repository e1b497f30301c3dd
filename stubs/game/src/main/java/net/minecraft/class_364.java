// Stand-in for Minecraft 1.21.1's Element (yarn: net.minecraft.client.gui.Element): a GUI element that input reaches.
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}
