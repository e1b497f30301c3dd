// Stand-in for Minecraft 1.21.1's RecipeManager (yarn: net.minecraft.recipe.RecipeManager): the loaded recipes,
// set through setRecipes (method_20702), listed by values (method_8126), matched by type and input.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1863 {
    private final class_7225.class_7874 registryLookup;
    private final Map<class_2960, class_8786<?>> recipesById = new LinkedHashMap<>();

    public class_1863(class_7225.class_7874 registryLookup) {
        this.registryLookup = registryLookup;
    }

    public void method_20702(Iterable<class_8786<?>> recipes) {
        this.recipesById.clear();
        for (class_8786<?> entry : recipes) {
            this.recipesById.put(entry.comp_1932(), entry);
        }
    }

    public Collection<class_8786<?>> method_8126() {
        return this.recipesById.values();
    }

    // As in vanilla: every recipe of the type that matches, sorted by the translation key of its result.
    @SuppressWarnings("unchecked")
    public <I extends class_9695, T extends class_1860<I>> List<class_8786<T>> method_17877(class_3956<T> type, I input, class_1937 world) {
        List<class_8786<T>> matches = new ArrayList<>();
        for (class_8786<?> entry : this.recipesById.values()) {
            if (entry.comp_1933().method_17716() == type) {
                class_8786<T> typed = (class_8786<T>) entry;
                if (typed.comp_1933().method_8115(input, world)) {
                    matches.add(typed);
                }
            }
        }
        matches.sort(Comparator.comparing(entry -> entry.comp_1933().method_8110(world.method_30349()).method_7922()));
        return matches;
    }
}
