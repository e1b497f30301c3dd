// Stand-in for Minecraft 1.21.1's NbtList (yarn: net.minecraft.nbt.NbtList): a list of saved-data elements of one type.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2499 extends class_2483<class_2520> {
    private final List<class_2520> value = new ArrayList<>();

    @Override
    public byte method_10711() {
        return 9;
    }

    public String method_10608(int index) {
        return index >= 0 && index < value.size() && value.get(index) instanceof class_2519 s ? s.method_10714() : "";
    }

    @Override
    public class_2520 get(int index) {
        return value.get(index);
    }

    @Override
    public int size() {
        return value.size();
    }

    @Override
    public void add(int index, class_2520 element) {
        // Accepts any element type; the game's list throws on a mismatched type.
        value.add(index, element);
    }
}
