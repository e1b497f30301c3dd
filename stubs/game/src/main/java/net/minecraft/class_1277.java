// Stand-in for Minecraft 1.21.1's SimpleInventory (yarn: net.minecraft.inventory.SimpleInventory): a fixed list of
// stacks; every setStack ends in markDirty.
package net.minecraft;

public class class_1277 implements class_1263 {
    private final int size;
    public final class_2371<class_1799> field_5828;

    public class_1277(int size) {
        this.size = size;
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return this.size;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return slot >= 0 && slot < this.field_5828.size() ? this.field_5828.get(slot) : class_1799.field_8037;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = this.field_5828.get(slot);
        if (stack.method_7960()) {
            return class_1799.field_8037;
        }
        this.field_5828.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.field_5828.set(slot, stack);
        this.method_5431();
    }

    // Vanilla notifies its change listeners here; the stand-in keeps none, subclasses override it.
    @Override
    public void method_5431() {
    }

    @Override
    public void method_5448() {
        this.field_5828.clear();
        this.method_5431();
    }
}
