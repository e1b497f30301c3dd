// Stand-in for Minecraft 1.21.1's ItemConvertible (yarn: net.minecraft.item.ItemConvertible): anything that names an item.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
