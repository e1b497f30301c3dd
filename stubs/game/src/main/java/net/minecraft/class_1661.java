// Stand-in for Minecraft 1.21.1's PlayerInventory (yarn: net.minecraft.entity.player.PlayerInventory): 36 main slots
// (0-8 the hotbar), 4 armor slots and the offhand, indexed 0-40 as in vanilla.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    private final List<class_2371<class_1799>> combinedInventory = ImmutableList.of(this.field_7547, this.field_7548, this.field_7544);
    public int field_7545;
    public final class_1657 field_7546;
    private int changeCount;

    public class_1661(class_1657 player) {
        this.field_7546 = player;
    }

    @Override
    public int method_5439() {
        return this.field_7547.size() + this.field_7548.size() + this.field_7544.size();
    }

    @Override
    public class_1799 method_5438(int slot) {
        for (class_2371<class_1799> list : this.combinedInventory) {
            if (slot < list.size()) {
                return list.get(slot);
            }
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_5441(int slot) {
        for (class_2371<class_1799> list : this.combinedInventory) {
            if (slot < list.size()) {
                class_1799 stack = list.get(slot);
                list.set(slot, class_1799.field_8037);
                return stack;
            }
            slot -= list.size();
        }
        return class_1799.field_8037;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        for (class_2371<class_1799> list : this.combinedInventory) {
            if (slot < list.size()) {
                list.set(slot, stack);
                return;
            }
            slot -= list.size();
        }
    }

    @Override
    public void method_5431() {
        this.changeCount++;
    }

    @Override
    public void method_5448() {
        for (class_2371<class_1799> list : this.combinedInventory) {
            list.clear();
        }
    }

    // Merges into main stacks of the same item and components first, then fills the first empty main slot.
    // True when anything was inserted.
    public boolean method_7394(class_1799 stack) {
        // Vanilla tops up the selected hotbar slot and then the offhand before the main slots;
        // this stub merges only into main slots in index order, so the offhand never receives
        // items.
        if (stack.method_7960()) {
            return false;
        }
        int before = stack.method_7947();
        for (int i = 0; i < this.field_7547.size() && !stack.method_7960(); i++) {
            class_1799 existing = this.field_7547.get(i);
            if (!existing.method_7960() && class_1799.method_31577(existing, stack)) {
                int room = Math.min(existing.method_7914(), this.method_5444()) - existing.method_7947();
                if (room > 0) {
                    int moved = Math.min(room, stack.method_7947());
                    existing.method_7939(existing.method_7947() + moved);
                    stack.method_7934(moved);
                }
            }
        }
        for (int i = 0; i < this.field_7547.size() && !stack.method_7960(); i++) {
            if (this.field_7547.get(i).method_7960()) {
                this.field_7547.set(i, stack.method_7971(Math.min(stack.method_7947(), Math.min(stack.method_7914(), this.method_5444()))));
            }
        }
        if (stack.method_7947() != before) {
            this.method_5431();
        }
        return stack.method_7947() < before;
    }

    // Inserts what fits; the rest is dropped by the player.
    public void method_7398(class_1799 stack) {
        this.method_7394(stack);
        if (!stack.method_7960()) {
            this.field_7546.method_7328(stack, false);
        }
    }
}
