// Stand-in for Minecraft 1.21.1's ClampedModelPredicateProvider (yarn: net.minecraft.client.item.ClampedModelPredicateProvider):
// call clamps unclampedCall to 0..1.
package net.minecraft;

public interface class_6395 extends class_1800 {
    @Override
    default float call(class_1799 stack, class_638 world, class_1309 entity, int seed) {
        return Math.min(Math.max(unclampedCall(stack, world, entity, seed), 0.0F), 1.0F);
    }

    float unclampedCall(class_1799 stack, class_638 world, class_1309 entity, int seed);
}
