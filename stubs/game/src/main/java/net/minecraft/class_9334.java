// Stand-in for Minecraft 1.21.1's DataComponentTypes (yarn: net.minecraft.component.DataComponentTypes): the component
// types the mod and the item stand-ins use, registered under their vanilla ids.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.UnaryOperator;

public class class_9334 {
    /**
     * Vanilla's codecs range-check these three ints, while plain Codec.INT accepts any value.
     */
    public static final class_9331<Integer> field_50071 = register("max_stack_size", builder -> builder.method_57881(Codec.INT));
    public static final class_9331<Integer> field_50072 = register("max_damage", builder -> builder.method_57881(Codec.INT));
    public static final class_9331<Integer> field_49629 = register("damage", builder -> builder.method_57881(Codec.INT));
    /**
     * Vanilla gives this type and the three below it codecs, but here they get none.
     */
    public static final class_9331<class_9304> field_49633 = register("enchantments", builder -> builder);
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers", builder -> builder);
    public static final class_9331<class_9304> field_49643 = register("stored_enchantments", builder -> builder);
    public static final class_9331<class_9278> field_49649 = register("charged_projectiles", builder -> builder);

    private static <T> class_9331<T> register(String id, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), builderOperator.apply(class_9331.method_57873()).method_57880());
    }
}
