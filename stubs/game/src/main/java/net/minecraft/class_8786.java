// Stand-in for Minecraft 1.21.1's RecipeEntry (yarn: net.minecraft.recipe.RecipeEntry): a recipe with its id.
package net.minecraft;

public record class_8786<T extends class_1860<?>>(class_2960 comp_1932, T comp_1933) {
    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof class_8786<?> other && this.comp_1932.equals(other.comp_1932);
    }

    @Override
    public int hashCode() {
        return this.comp_1932.hashCode();
    }

    @Override
    public String toString() {
        return this.comp_1932.toString();
    }
}
