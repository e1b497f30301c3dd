// Stand-in for Minecraft 1.21.1's ModelPredicateProvider (yarn: net.minecraft.client.item.ModelPredicateProvider): a
// model property of a stack.
package net.minecraft;

public interface class_1800 {
    float call(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
