// Stand-in for Minecraft 1.21.1's AttributeModifierSlot (yarn: net.minecraft.component.type.AttributeModifierSlot): MAINHAND and OFFHAND.
package net.minecraft;

public enum class_9274 {
    field_49217,
    field_49218
}
