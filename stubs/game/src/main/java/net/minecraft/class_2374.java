// Stand-in for Minecraft 1.21.1's Position (yarn: net.minecraft.util.math.Position): x, y and z of a point.
package net.minecraft;

public interface class_2374 {
    double method_10216();

    double method_10214();

    double method_10215();
}
