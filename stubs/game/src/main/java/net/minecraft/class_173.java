// Stand-in for Minecraft 1.21.1's LootContextTypes (yarn: net.minecraft.loot.context.LootContextTypes).
package net.minecraft;

public class class_173 {
    public static final class_176 field_16235 = new class_176();
}
