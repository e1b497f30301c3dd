// Stand-in for Minecraft 1.21.1's RecipeInput (yarn: net.minecraft.recipe.input.RecipeInput): the stacks a recipe
// is matched against.
package net.minecraft;

public interface class_9695 {
    class_1799 method_59984(int slot);

    int method_59983();
}
