// Stand-in for Minecraft 1.21.1's EnchantedBookItem (yarn: net.minecraft.item.EnchantedBookItem): a book stack that
// stores one enchantment in STORED_ENCHANTMENTS.
package net.minecraft;

public class class_1772 extends class_1792 {
    public class_1772(class_1792.class_1793 settings) {
        super(settings);
    }

    public static class_1799 method_7808(class_1889 info) {
        class_1799 stack = new class_1799(class_1802.field_8598);
        class_9304.class_9305 builder = new class_9304.class_9305(stack.method_57825(class_9334.field_49643, class_9304.field_49385));
        builder.method_57550(info.field_9093, info.field_9094);
        stack.method_57379(class_9334.field_49643, builder.method_57549());
        return stack;
    }
}
