// Stand-in for Minecraft 1.21.1's EnchantmentTags (yarn: net.minecraft.registry.tag.EnchantmentTags): the tag keys the
// mod adds to.
package net.minecraft;

public interface class_9636 {
    class_6862<class_1887> field_51545 = of("tradeable");
    class_6862<class_1887> field_51547 = of("in_enchanting_table");
    class_6862<class_1887> field_51550 = of("on_random_loot");

    private static class_6862<class_1887> of(String id) {
        return class_6862.method_40092(class_7924.field_41265, class_2960.method_60656(id));
    }
}
