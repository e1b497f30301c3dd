// Stand-in for Minecraft 1.21.1's ItemTags (yarn: net.minecraft.registry.tag.ItemTags): the vanilla item tags the mod
// names.
package net.minecraft;

/**
 * Only six of vanilla ItemTags' many item tags exist in this stub.
 */
public final class class_3489 {
    public static final class_6862<class_1792> field_24481 = method_15102("piglin_loved");
    public static final class_6862<class_1792> field_42611 = method_15102("swords");
    public static final class_6862<class_1792> field_42612 = method_15102("axes");
    public static final class_6862<class_1792> field_42614 = method_15102("pickaxes");
    public static final class_6862<class_1792> field_48305 = method_15102("enchantable/sharp_weapon");
    public static final class_6862<class_1792> field_48313 = method_15102("enchantable/crossbow");

    private class_3489() {
    }

    private static class_6862<class_1792> method_15102(String id) {
        return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id));
    }
}
