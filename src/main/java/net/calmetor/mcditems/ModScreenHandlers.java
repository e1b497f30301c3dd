/*
 * Registers a single screen handler type under the id mcditems:dungeons_forge, whose handlers are
 * created through the DungeonsForgeScreenHandler constructor. The registration runs in the static
 * initializer, so it happens on the first access to the class, which calling registerAll during
 * initialization guarantees.
 */
package net.calmetor.mcditems;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class ModScreenHandlers {
    public static final class_3917<DungeonsForgeScreenHandler> DUNGEONS_FORGE_SCREEN_HANDLER =
            class_2378.method_10230(
                    class_7923.field_41187,
                    class_2960.method_60655("mcditems", "dungeons_forge"),
                    new class_3917<>(
                            DungeonsForgeScreenHandler::new,
                            class_7699.method_45397()
                    )
            );

    public static void registerAll() {
        // just to force class loading
    }
}
