/*
 * Declares the mod's item data component types: three holding a Float and one holding an Integer.
 * Each is built and registered under the "mcditems" namespace while the class initializes.
 * registerComponents only prints, but calling it is what loads the class and so runs the
 * registrations.
 */
package net.calmetor.mcditems;

import com.mojang.serialization.Codec;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public class ModDataComponentTypes {

    /**
     * The three float types only set a codec here; nothing in this class reads their values.
     */
    public static final class_9331<Float> MAX_HEALTH_PERCENT_DAMAGE = register("max_health_percent_damage",
            builder -> builder.method_57881(Codec.FLOAT));

    public static final class_9331<Float> CURRENT_HEALTH_PERCENT_DAMAGE = register("current_health_percent_damage",
            builder -> builder.method_57881(Codec.FLOAT));

    public static final class_9331<Float> MISSING_HEALTH_PERCENT_DAMAGE = register("missing_health_percent_damage",
            builder -> builder.method_57881(Codec.FLOAT));

    /**
     * ModAttackCallback reads this integer as the souls credited per kill and also uses it to
     * scale the particle count.
     */
    public static final class_9331<Integer> SOUL_GATHERING = register("soul_gathering",
            builder -> builder.method_57881(Codec.INT));
    /**
     * Each operator receives a fresh builder and sets its codec; the built type is then
     * registered, and the registered instance is returned for the static field.
     */
    private static <T> class_9331<T> register(String name, UnaryOperator<class_9331.class_9332<T>> builderOperator) {
        return class_2378.method_10230(
                class_7923.field_49658,
                class_2960.method_60655("mcditems", name),
                builderOperator.apply(class_9331.method_57873()).method_57880()
        );
    }

    public static void registerComponents() {
        System.out.println("Registrando Componentes de Datos para MCD Items...");
    }
}
