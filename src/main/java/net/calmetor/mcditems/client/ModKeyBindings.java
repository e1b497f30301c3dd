/*
 * Registers one client key binding and a per-tick check that flips the public isVisible flag each
 * time the key reports a press, playing a sound when field_1724 is set.
 */
package net.calmetor.mcditems.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3417;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class ModKeyBindings {
        /**
         * Null until register runs; the tick callback reads it, so it is assigned before that
         * callback is registered.
         */
        public static class_304 toggleStatsKey;
        /**
         * Starts true; in this class only the tick callback changes it.
         */
        public static boolean isVisible = true;

        public static void register() {
                // Register the key binding along with a category
                toggleStatsKey = KeyBindingHelper.registerKeyBinding(new class_304(
                                "key.mcditems.toggle_stats",
                                class_3675.class_307.field_1668, // Keyboard
                                79, // ID (79 is the 'O' key)
                                "category.mcditems.title")); // Category string

                ClientTickEvents.END_CLIENT_TICK.register(client -> {
                        // Flips once per true result of method_1436, so an even number of results
                        // within one tick leaves isVisible unchanged.
                        while (toggleStatsKey.method_1436()) {
                                // Toggle the visibility of stats
                                isVisible = !isVisible;

                                // Only the sound depends on field_1724; the flag has already
                                // flipped when it is null.
                                if (client.field_1724 != null) {
                                        // Play a click sound as feedback
                                        client.field_1724.method_5783(
                                                        class_3417.field_15015.comp_349(),
                                                        0.5f,
                                                        1.1f);
                                }
                        }
                });
        }
}
