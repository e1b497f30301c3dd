// Stand-in for Minecraft 1.21.1's LootCondition (yarn: net.minecraft.loot.condition.LootCondition) and its Builder
// (class_210): a test on a loot context.
package net.minecraft;

import java.util.function.Predicate;

public interface class_5341 extends Predicate<class_47> {
    @FunctionalInterface
    interface class_210 {
        class_5341 build();
    }
}
