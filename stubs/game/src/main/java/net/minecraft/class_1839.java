// Stand-in for Minecraft 1.21.1's UseAction (yarn: net.minecraft.util.UseAction): NONE, BOW, CROSSBOW.
package net.minecraft;

public enum class_1839 {
    field_8952,
    field_8953,
    field_8947
}
