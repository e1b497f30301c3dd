// Stand-in for Minecraft 1.21.1's RecipeType (yarn: net.minecraft.recipe.RecipeType): a kind of recipe, named by
// its vanilla id.
package net.minecraft;

public interface class_3956<T extends class_1860<?>> {
    class_3956<class_8059> field_25388 = method_17726("smithing");

    static <T extends class_1860<?>> class_3956<T> method_17726(String id) {
        return new class_3956<T>() {
            @Override
            public String toString() {
                return id;
            }
        };
    }
}
