// Stand-in for Minecraft 1.21.1's DamageTypeTags (yarn: net.minecraft.registry.tag.DamageTypeTags): the damage
// type tags the mod asks about.
package net.minecraft;

public interface class_8103 {
    class_6862<class_8110> field_42241 = of("bypasses_armor");
    class_6862<class_8110> field_42248 = of("witch_resistant_to");

    private static class_6862<class_8110> of(String id) {
        return class_6862.method_40092(class_7924.field_42534, class_2960.method_60656(id));
    }
}
