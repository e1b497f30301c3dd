// Stand-in for Minecraft 1.21.1's TooltipType (yarn: net.minecraft.item.tooltip.TooltipType): basic or advanced tooltips.
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = new class_1837();

    // TooltipType.Default (vanilla's advanced and creative flags are left out: nothing reads them)
    record class_1837() implements class_1836 {
    }
}
