// Stand-in for Minecraft 1.21.1's Inventory (yarn: net.minecraft.inventory.Inventory): indexed item stack slots.
package net.minecraft;

public interface class_1263 extends class_3829 {
    int method_5439();

    class_1799 method_5438(int slot);

    class_1799 method_5441(int slot);

    void method_5447(int slot, class_1799 stack);

    default int method_5444() {
        return 99;
    }

    void method_5431();
}
