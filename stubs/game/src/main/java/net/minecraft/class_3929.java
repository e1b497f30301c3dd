// Stand-in for Minecraft 1.21.1's HandledScreens (yarn: net.minecraft.client.gui.screen.ingame.HandledScreens): a
// registry of screen factories by screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437 & class_3936<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        class_3930<?, ?> previous = PROVIDERS.put(type, provider);
        if (previous != null) {
            throw new IllegalStateException("Duplicate registration for " + type);
        }
    }

    // Stand-in's own lookup of a registered factory (null when none).
    public static class_3930<?, ?> provider(class_3917<?> type) {
        return PROVIDERS.get(type);
    }

    // HandledScreens.Provider
    public interface class_3930<T extends class_1703, U extends class_437 & class_3936<T>> {
        U method_17543(T handler, class_1661 playerInventory, class_2561 title);
    }
}
