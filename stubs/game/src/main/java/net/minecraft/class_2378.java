// Stand-in for Minecraft 1.21.1's Registry (yarn: net.minecraft.registry.Registry): maps ids and keys to values.
// The static register methods add to the SimpleRegistry (class_2370) behind every stand-in registry.
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

public interface class_2378<T> extends class_2359<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), entry);
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        ((class_2370<V>) registry).add(key, entry);
        return entry;
    }

    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return ((class_2370<T>) registry).add(class_5321.method_29179(registry.method_30517(), id), entry);
    }

    class_5321<? extends class_2378<T>> method_30517();

    class_2960 method_10221(T value);

    T method_10223(class_2960 id);

    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    class_6880<T> method_47983(T value);

    class_6880.class_6883<T> method_40269(T value);

    Stream<class_6880.class_6883<T>> method_40270();

    Stream<T> method_10220();

    class_7225.class_7226<T> method_46771();
}
