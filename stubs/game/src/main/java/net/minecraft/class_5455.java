// Stand-in for Minecraft 1.21.1's DynamicRegistryManager (yarn: net.minecraft.registry.DynamicRegistryManager): finds a
// registry by its key. Its plain implementation answers the static registries of Registries and keeps one
// SimpleRegistry for every other (dynamic) registry asked for, such as enchantments, which data fills through
// SimpleRegistry.add.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public interface class_5455 extends class_7225.class_7874 {
    <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key);

    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
    }

    @Override
    default <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef) {
        return this.<T>method_33310(registryRef).map(class_2378::method_46771);
    }

    interface class_6890 extends class_5455 {
    }

    // Plain implementation: static registries from Registries, dynamic ones created empty on first use.
    final class Simple implements class_6890 {
        private final Map<class_5321<?>, class_2378<?>> dynamic = new HashMap<>();

        @Override
        @SuppressWarnings("unchecked")
        public synchronized <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
            class_2378<?> registry = ((class_2378<class_2378<?>>) class_7923.field_41167).method_10223(key.method_29177());
            if (registry == null) {
                registry = dynamic.computeIfAbsent(key, k -> new class_2370<>((class_5321<? extends class_2378<Object>>) k));
            }
            return Optional.of((class_2378<E>) registry);
        }
    }
}
