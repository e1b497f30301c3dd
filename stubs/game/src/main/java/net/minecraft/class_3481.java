// Stand-in for Minecraft 1.21.1's BlockTags (yarn: net.minecraft.registry.tag.BlockTags): the vanilla block tags the
// mod names.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_33715 = method_15073("mineable/pickaxe");
    public static final class_6862<class_2248> field_33717 = method_15073("needs_diamond_tool");
    public static final class_6862<class_2248> field_33719 = method_15073("needs_stone_tool");

    private class_3481() {
    }

    private static class_6862<class_2248> method_15073(String id) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id));
    }
}
