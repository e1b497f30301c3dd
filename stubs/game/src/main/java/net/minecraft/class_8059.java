// Stand-in for Minecraft 1.21.1's SmithingRecipe (yarn: net.minecraft.recipe.SmithingRecipe): a recipe of the
// smithing type over a SmithingRecipeInput.
package net.minecraft;

public interface class_8059 extends class_1860<class_9697> {
    @Override
    default class_3956<?> method_17716() {
        return class_3956.field_25388;
    }
}
