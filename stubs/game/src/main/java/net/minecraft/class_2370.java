// Stand-in for Minecraft 1.21.1's SimpleRegistry (yarn: net.minecraft.registry.SimpleRegistry): ids, keys, values
// and their reference entries kept in plain insertion-ordered maps. add(key, value) is the plain way to fill it
// (Registry.register and the data loading of dynamic registries such as enchantments both use it).
package net.minecraft;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<T, class_6880.class_6883<T>> intrusive = new IdentityHashMap<>();
    private final Map<class_6862<T>, List<class_6880<T>>> tags = new LinkedHashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    // Plain helper: registers value under key and returns its reference entry.
    public class_6880.class_6883<T> add(class_5321<T> key, T value) {
        class_6880.class_6883<T> entry = intrusive.remove(value);
        if (entry == null) {
            entry = new class_6880.class_6883<>(key, value);
        } else {
            entry.bindKey(key);
        }
        byId.put(key.method_29177(), entry);
        byValue.put(value, entry);
        return entry;
    }

    // Plain helper: binds a tag to the listed entries (as the game does when it loads tag files).
    public void bindTag(class_6862<T> tag, Collection<class_6880.class_6883<T>> entries) {
        tags.put(tag, List.copyOf(entries));
        for (class_6880.class_6883<T> e : entries) {
            e.addTags(List.of(tag));
        }
    }

    // Plain helper: the entries a bound tag holds, if it was bound.
    public Optional<List<class_6880<T>>> tagEntries(class_6862<T> tag) {
        return Optional.ofNullable(tags.get(tag));
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> e = byValue.get(value);
        return e == null ? null : e.method_40237().method_29177();
    }

    @Override
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> e = byId.get(id);
        return e == null ? null : e.comp_349();
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return key == null ? Optional.empty() : Optional.ofNullable(byId.get(key.method_29177()));
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> e = byValue.get(value);
        return e != null ? e : method_40269(value);
    }

    @Override
    public class_6880.class_6883<T> method_40269(T value) {
        return intrusive.computeIfAbsent(value, v -> new class_6880.class_6883<>(null, v));
    }

    @Override
    public Stream<class_6880.class_6883<T>> method_40270() {
        return byId.values().stream();
    }

    @Override
    public Stream<T> method_10220() {
        return byId.values().stream().map(class_6880.class_6883::comp_349);
    }

    @Override
    public Iterator<T> iterator() {
        return method_10220().iterator();
    }

    @Override
    public class_7225.class_7226<T> method_46771() {
        class_2370<T> self = this;
        return new class_7225.class_7226<>() {

            @Override
            public Optional<class_6880.class_6883<T>> method_46746(class_5321<T> key) {
                return self.method_40264(key);
            }

            @Override
            public Optional<class_6885.class_6888<T>> method_46733(class_6862<T> tag) {
                return Optional.of(new class_6885.class_6888<>(tag, self.tagEntries(tag).orElse(List.of())));
            }

            @Override
            public Stream<class_6880.class_6883<T>> method_42017() {
                return self.method_40270();
            }
        };
    }

    @Override
    public String toString() {
        return "Registry[" + key.method_29177() + "]";
    }
}
