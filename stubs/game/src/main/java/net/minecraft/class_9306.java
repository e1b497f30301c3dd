// Stand-in for Minecraft 1.21.1's TradedItem (yarn: net.minecraft.village.TradedItem): what a trade asks for, an
// item and a count, with the stack it displays. (Vanilla's third component, a ComponentPredicate, is left out.)
package net.minecraft;

public record class_9306(class_6880<class_1792> comp_2424, int comp_2425, class_1799 comp_2427) {
    public class_9306(class_1935 item, int count) {
        this(class_7923.field_41178.method_47983(item.method_8389()), count);
    }

    private class_9306(class_6880<class_1792> item, int count) {
        this(item, count, new class_1799(item.comp_349(), count));
    }
}
