package net.calmetor.mcditems.util;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModTags {

    public static class Items {
        // Tag para TODAS las armas Melee y Cuerpo a Cuerpo del mod
        public static final class_6862<class_1792> UNIVERSAL_WEAPON_ENCHANTABLE =
                createTag("universal_weapon_enchantable");

        // Tag para TODAS las armas de Rango del mod
        public static final class_6862<class_1792> UNIVERSAL_RANGED_ENCHANTABLE =
                createTag("universal_ranged_enchantable");

        /**
         * This only builds a key such as mcditems:universal_weapon_enchantable. The tag's members
         * come from tag data, not from this code.
         */
        private static class_6862<class_1792> createTag(String name) {
            // Tag de items en el namespace del mod
            return class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("mcditems", name));
        }
    }
}
