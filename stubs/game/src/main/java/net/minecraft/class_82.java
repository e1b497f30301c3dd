// Stand-in for Minecraft 1.21.1's LootChoice (yarn: net.minecraft.loot.entry.LootChoice): one pick of a loot roll,
// with its weight and the loot it drops.
package net.minecraft;

import java.util.function.Consumer;

public interface class_82 {
    int method_427(float luck);

    void method_426(Consumer<class_1799> lootConsumer, class_47 context);
}
