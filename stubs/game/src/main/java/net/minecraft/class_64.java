// Stand-in for Minecraft 1.21.1's EntryCombiner (yarn: net.minecraft.loot.entry.EntryCombiner): expands a loot pool
// entry into the choices that a roll can pick.
package net.minecraft;

import java.util.function.Consumer;

@FunctionalInterface
interface class_64 {
    boolean expand(class_47 context, Consumer<class_82> choiceConsumer);
}
