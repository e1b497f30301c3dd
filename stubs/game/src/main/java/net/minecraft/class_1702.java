// Stand-in for Minecraft 1.21.1's HungerManager (yarn: net.minecraft.entity.player.HungerManager): food level
// and saturation of a player.
package net.minecraft;

public class class_1702 {
    private int foodLevel = 20;
    private float saturationLevel = 5.0f;

    public int method_7586() { return foodLevel; }
    public float method_7589() { return saturationLevel; }
}
