// Stand-in for Minecraft 1.21.1's Monster (yarn: net.minecraft.entity.mob.Monster): marks hostile mobs.
package net.minecraft;

public interface class_1569 {
}
