// Stand-in for Minecraft 1.21.1's DamageTypes (yarn: net.minecraft.entity.damage.DamageTypes): the keys of the
// vanilla damage types the mod and the stand-in game use.
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42336 = of("lightning_bolt");
    class_5321<class_8110> field_42348 = of("generic");
    class_5321<class_8110> field_42349 = of("magic");
    class_5321<class_8110> field_42320 = of("player_attack");
    class_5321<class_8110> field_42321 = of("arrow");
    class_5321<class_8110> field_42329 = of("indirect_magic");

    private static class_5321<class_8110> of(String id) {
        return class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(id));
    }
}
