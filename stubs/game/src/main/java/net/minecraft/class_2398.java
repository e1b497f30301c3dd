// Stand-in for Minecraft 1.21.1's ParticleTypes (yarn: net.minecraft.particle.ParticleTypes): the particle types the
// mod spawns, each registered in Registries.PARTICLE_TYPE under its vanilla id.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11201 = method_10303("heart", false);
    public static final class_2400 field_11202 = method_10303("splash", false);
    public static final class_2400 field_11204 = method_10303("cloud", false);
    public static final class_2400 field_11205 = method_10303("crit", false);
    public static final class_2400 field_11207 = method_10303("end_rod", false);
    public static final class_2400 field_11208 = method_10303("enchanted_hit", false);
    public static final class_2400 field_11209 = method_10303("damage_indicator", false);
    public static final class_2400 field_11211 = method_10303("happy_villager", false);
    public static final class_2400 field_11214 = method_10303("portal", false);
    public static final class_2396<class_2388> field_11217 = method_10305("block");
    public static final class_2400 field_11215 = method_10303("enchant", false);
    public static final class_2400 field_11220 = method_10303("totem_of_undying", false);
    /**
     * Passes alwaysShow false, whereas the game registers explosion_emitter with alwaysShow true.
     */
    public static final class_2400 field_11221 = method_10303("explosion_emitter", false);
    public static final class_2400 field_11227 = method_10303("sweep_attack", false);
    public static final class_2400 field_11231 = method_10303("angry_villager", false);
    public static final class_2400 field_11233 = method_10303("squid_ink", false);
    public static final class_2400 field_11237 = method_10303("large_smoke", false);
    public static final class_2400 field_11239 = method_10303("lava", false);
    public static final class_2400 field_11240 = method_10303("flame", false);
    public static final class_2400 field_11241 = method_10303("bubble_pop", false);
    public static final class_2400 field_11245 = method_10303("effect", false);
    public static final class_2400 field_11246 = method_10303("item_slime", false);
    public static final class_2400 field_11247 = method_10303("bubble", false);
    public static final class_2400 field_11249 = method_10303("witch", false);
    public static final class_2400 field_11251 = method_10303("smoke", false);
    public static final class_2400 field_17909 = method_10303("flash", false);
    public static final class_2400 field_18306 = method_10303("falling_water", false);
    public static final class_2400 field_20535 = method_10303("falling_honey", false);
    public static final class_2400 field_22246 = method_10303("soul_fire_flame", false);
    public static final class_2400 field_23114 = method_10303("soul", false);
    public static final class_2400 field_28013 = method_10303("snowflake", false);
    public static final class_2400 field_28479 = method_10303("glow", false);
    public static final class_2400 field_29644 = method_10303("electric_spark", false);
    public static final class_2400 field_29645 = method_10303("scrape", false);

    private static class_2400 method_10303(String name, boolean alwaysShow) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(name), new class_2400(alwaysShow));
    }

    /**
     * Builds a plain type with no codecs, while the game registers block with the codec and packet
     * codec of its block-state effect.
     */
    private static <T extends class_2394> class_2396<T> method_10305(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(name), new class_2396<T>(false));
    }
}
