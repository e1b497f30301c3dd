// Stand-in for Minecraft 1.21.1's LootContextType (yarn: net.minecraft.loot.context.LootContextType): a kind of loot
// roll (vanilla's required and allowed parameters are left out).
package net.minecraft;

public class class_176 {
}
