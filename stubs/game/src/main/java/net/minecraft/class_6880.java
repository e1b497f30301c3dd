// Stand-in for Minecraft 1.21.1's RegistryEntry (yarn: net.minecraft.registry.entry.RegistryEntry) and its
// Reference: a value with (for a reference) its key and the tags it is in.
package net.minecraft;

import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public interface class_6880<T> {
    T comp_349();

    boolean method_40225(class_5321<T> key);

    boolean method_40220(class_6862<T> tag);

    Optional<class_5321<T>> method_40230();

    class class_6883<T> implements class_6880<T> {
        private class_5321<T> key;
        private final T value;
        private final Set<class_6862<T>> tags = new HashSet<>();

        public class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public class_5321<T> method_40237() {
            return key;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean method_40225(class_5321<T> key) {
            return this.key == key;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return tags.contains(tag);
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.ofNullable(key);
        }

        // Plain helper: the registry binds the key of an entry it created before registration (intrusive).
        void bindKey(class_5321<T> key) {
            this.key = key;
        }

        // Plain helper: the registry binds the tags its data names for this entry.
        public void addTags(Collection<class_6862<T>> more) {
            tags.addAll(more);
        }

        @Override
        public String toString() {
            return "Reference{" + key + "=" + value + "}";
        }
    }
}
