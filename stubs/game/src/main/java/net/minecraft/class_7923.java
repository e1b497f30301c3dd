// Stand-in for Minecraft 1.21.1's Registries (yarn: net.minecraft.registry.Registries): the static registries,
// each a plain SimpleRegistry, all listed in the root registry under their keys.
package net.minecraft;

public class class_7923 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class_2378<? extends class_2378<?>> field_41167 = new class_2370(class_5321.method_29180(class_2960.method_60656("root")));
    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_7922<class_2248> field_41175 = createDefaulted("block", "air");
    public static final class_7922<class_1792> field_41178 = createDefaulted("item", "air");
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type");
    public static final class_2378<class_3917<?>> field_41187 = create("menu");
    public static final class_2378<class_1320> field_41190 = create("attribute");
    public static final class_2378<class_1291> field_41174 = create("mob_effect");
    public static final class_7922<class_3852> field_41195 = createDefaulted("villager_profession", "none");
    public static final class_2378<class_4158> field_41128 = create("point_of_interest_type");
    public static final class_2378<class_1761> field_44687 = create("creative_mode_tab");
    public static final class_2378<class_9331<?>> field_49658 = create("data_component_type");

    /**
     * No initializer is queued here. The game keeps one per registry to fill in its default
     * entries at bootstrap, and then freezes every registry.
     */
    private static <T> class_2378<T> create(String id) {
        return addToRoot(new class_2370<T>(class_5321.method_29180(class_2960.method_60656(id))));
    }

    private static <T> class_7922<T> createDefaulted(String id, String defaultId) {
        return addToRoot(new class_2348<T>(defaultId, class_5321.method_29180(class_2960.method_60656(id))));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static <R extends class_2378<?>> R addToRoot(R registry) {
        ((class_2370) field_41167).add((class_5321) registry.method_30517(), registry);
        return registry;
    }
}
