// Stand-in for Minecraft 1.21.1's StringVisitable (yarn: net.minecraft.text.StringVisitable): text that can be
// read out as a plain string.
package net.minecraft;

public interface class_5348 {
    String getString();
}
