/*
 * Registers the mod's forge block and its item form while the class initializes. registerModBlocks
 * only logs a message, but calling it forces the class to initialize, which runs the registration
 * held in the static field.
 */
package net.calmetor.mcditems;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * Assigned during static initialization, so registration happens the first time this class is
     * loaded.
     */
    public static final class_2248 DUNGEONS_FORGE = registerBlock(
            "dungeons_forge",
            new DungeonsForgeBlock(class_4970.class_2251.method_9637()
                    .method_9629(1.0f, 5.0f)
                    .method_9626(class_2498.field_11531)
                    .method_29292()
                    .method_22488())
    );
    // Registers the block together with its block item under the same id
    private static class_2248 registerBlock(String name, class_2248 block) {
        // The block is registered before the item, so the block item wraps the instance that the
        // registry returned.
        class_2248 registeredBlock = class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("mcditems", name), block);

        // The item uses the same "mcditems" id as the block, with default item settings.
        class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655("mcditems", name),
                new class_1747(registeredBlock, new class_1792.class_1793()));

        return registeredBlock;
    }

    public static void registerModBlocks() {
        System.out.println("Registrando ModBlocks para mcditems");
    }
}
