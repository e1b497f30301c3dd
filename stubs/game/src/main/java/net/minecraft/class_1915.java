// Stand-in for Minecraft 1.21.1's Merchant (yarn: net.minecraft.village.Merchant): something that offers trades.
package net.minecraft;

public interface class_1915 {
    class_1916 method_8264();
}
