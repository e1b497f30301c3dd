// Stand-in for Minecraft 1.21.1's CraftingResultInventory (yarn: net.minecraft.inventory.CraftingResultInventory):
// one result stack; every slot index reads and writes it.
package net.minecraft;

/**
 * Holds a single result stack: every slot index reads, takes or replaces that same stack, as
 * vanilla's does.
 */
public class class_1731 implements class_1263 {
    private final class_2371<class_1799> stacks = class_2371.method_10213(1, class_1799.field_8037);

    public class_1731() {
    }

    @Override
    public int method_5439() {
        return 1;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.stacks.get(0);
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.stacks.get(0);
        this.stacks.set(0, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.stacks.set(0, stack);
    }

    @Override
    public void method_5431() {
    }

    @Override
    public void method_5448() {
        this.stacks.clear();
    }
}
