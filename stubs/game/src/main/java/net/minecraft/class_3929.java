// Stand-in for Minecraft 1.21.1's HandledScreens (yarn: net.minecraft.client.gui.screen.ingame.HandledScreens): a
// registry of screen factories by screen handler type; open makes the screen for a handler the server opened.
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

    // Stand-in's own opening of a screen, in place of vanilla's open(type, client, syncId, title) on the server's
    // open-screen packet: one process plays server and client, so the screen is made by the factory registered for
    // the handler's type on the server's open handler itself (no client copy to sync), then set as the client's.
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void open(T handler, class_310 client, class_2561 title) {
        class_3930<T, ?> factory = (class_3930<T, ?>) PROVIDERS.get(handler.method_17358());
        if (factory == null) {
            System.err.println("Failed to create screen for menu type: " + handler.method_17358());
            return;
        }
        client.method_1507(factory.method_17543(handler, client.field_1724.method_31548(), title));
    }

    // HandledScreens.Provider
    public interface class_3930<T extends class_1703, U extends class_437 & class_3936<T>> {
        U method_17543(T handler, class_1661 playerInventory, class_2561 title);
    }
}
