// Stand-in for Minecraft 1.21.1's StatusEffects (yarn: net.minecraft.entity.effect.StatusEffects): the vanilla
// effects the mod uses, registered in the status-effect registry.
package net.minecraft;

public class class_1294 {
    /**
     * These are plain effects without attribute modifiers or tick behaviour, so speed, slowness,
     * haste, fatigue, weakness and poison carry no effect of their own, unlike Minecraft's.
     */
    public static final class_6880<class_1291> field_5904 = register("speed", new class_1291(class_4081.field_18271, 3402751));
    public static final class_6880<class_1291> field_5909 = register("slowness", new class_1291(class_4081.field_18272, 9154528));
    public static final class_6880<class_1291> field_5917 = register("haste", new class_1291(class_4081.field_18271, 14270531));
    public static final class_6880<class_1291> field_5901 = register("mining_fatigue", new class_1291(class_4081.field_18272, 4866583));
    public static final class_6880<class_1291> field_5905 = register("invisibility", new class_1291(class_4081.field_18271, 16185078));
    public static final class_6880<class_1291> field_5911 = register("weakness", new class_1291(class_4081.field_18272, 4738376));
    public static final class_6880<class_1291> field_5899 = register("poison", new class_1291(class_4081.field_18272, 8889187));
    public static final class_6880<class_1291> field_5912 = register("glowing", new class_1291(class_4081.field_18273, 9740385));
    public static final class_6880<class_1291> field_5902 = register("levitation", new class_1291(class_4081.field_18272, 13565951));

    private static class_6880<class_1291> register(String id, class_1291 effect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), effect);
    }
}
