// Stand-in for Minecraft 1.21.1's Block (yarn: net.minecraft.block.Block): settings, one default state (no state
// properties), and the item that places it.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        this.field_10647 = new class_2689<>(this, new class_2680(this));
        this.defaultState = this.field_10647.method_11664();
    }

    public final class_2680 method_9564() {
        return this.defaultState;
    }

    public class_2689<class_2248, class_2680> method_9595() {
        return this.field_10647;
    }

    public String method_9539() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "block." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }

    // The item registered for this block (a BlockItem), or air when there is none.
    @Override
    public class_1792 method_8389() {
        return class_1792.method_7867(this);
    }
}
