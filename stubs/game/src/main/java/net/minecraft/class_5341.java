// Stand-in for Minecraft 1.21.1's LootCondition (yarn: net.minecraft.loot.condition.LootCondition) and its Builder
// (class_210). The stand-in has no loot context, so the condition declares no test.
package net.minecraft;

public interface class_5341 {
    @FunctionalInterface
    interface class_210 {
        class_5341 build();
    }
}
