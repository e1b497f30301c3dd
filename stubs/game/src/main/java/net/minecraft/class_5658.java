// Stand-in for Minecraft 1.21.1's LootNumberProvider (yarn: net.minecraft.loot.provider.number.LootNumberProvider):
// a number given to a loot table (rolls, chances). The stand-in has no loot context, so it declares no methods.
package net.minecraft;

public interface class_5658 {
}
