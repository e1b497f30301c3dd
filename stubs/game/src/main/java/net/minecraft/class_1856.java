// Stand-in for Minecraft 1.21.1's Ingredient (yarn: net.minecraft.recipe.Ingredient): matches stacks of the items it
// was made of.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public final class class_1856 implements Predicate<class_1799> {
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    public static class_1856 method_8091(class_1935... items) {
        List<class_1792> list = new ArrayList<>();
        for (class_1935 item : items) {
            // Keeps air items as they are, while the game drops empty stacks when it builds an
            // ingredient from items.
            list.add(item.method_8389());
        }
        return new class_1856(List.copyOf(list));
    }

    public class_1799[] method_8105() {
        class_1799[] stacks = new class_1799[this.items.size()];
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = new class_1799(this.items.get(i));
        }
        return stacks;
    }

    @Override
    public boolean test(@Nullable class_1799 stack) {
        if (stack == null) {
            return false;
        }
        if (this.items.isEmpty()) {
            return stack.method_7960();
        }
        return this.items.contains(stack.method_7909());
    }

    @Override
    public String toString() {
        return "Ingredient" + this.items;
    }
}
