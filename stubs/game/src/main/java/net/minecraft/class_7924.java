// Stand-in for Minecraft 1.21.1's RegistryKeys (yarn: net.minecraft.registry.RegistryKeys): the keys of registries.
package net.minecraft;

/**
 * Holds only six of the game's registry keys; vanilla's RegistryKeys declares many more, each made
 * the same way.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = method_47517("item");
    public static final class_5321<class_2378<class_2248>> field_41254 = method_47517("block");
    public static final class_5321<class_2378<class_4158>> field_41212 = method_47517("point_of_interest_type");
    public static final class_5321<class_2378<class_1887>> field_41265 = method_47517("enchantment");
    public static final class_5321<class_2378<class_8110>> field_42534 = method_47517("damage_type");
    public static final class_5321<class_2378<class_52>> field_50079 = method_47517("loot_table");

    private static <T> class_5321<class_2378<T>> method_47517(String id) {
        return class_5321.method_29180(class_2960.method_60656(id));
    }
}
