// Stand-in for Minecraft 1.21.1's TooltipType (yarn: net.minecraft.item.tooltip.TooltipType): basic or advanced tooltips.
package net.minecraft;

public interface class_1836 {
}
