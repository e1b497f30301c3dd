// Stand-in for Minecraft 1.21.1's LootNumberProvider (yarn: net.minecraft.loot.provider.number.LootNumberProvider):
// a number given to a loot table (rolls, chances), drawn in a loot context.
package net.minecraft;

public interface class_5658 {
    float method_32454(class_47 context);

    default int method_366(class_47 context) {
        return Math.round(this.method_32454(context));
    }
}
