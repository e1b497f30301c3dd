// Stand-in for Minecraft 1.21.1's RegistryEntryList (yarn: net.minecraft.registry.entry.RegistryEntryList) and its
// Named kind (the entries of a tag): a plain list of registry entries.
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

public interface class_6885<T> extends Iterable<class_6880<T>> {
    Stream<class_6880<T>> method_40239();

    int method_40247();

    boolean method_40241(class_6880<T> entry);

    class class_6888<T> implements class_6885<T> {
        private final class_6862<T> tag;
        private final List<class_6880<T>> entries;

        public class_6888(class_6862<T> tag, List<class_6880<T>> entries) {
            this.tag = tag;
            this.entries = entries;
        }

        public class_6862<T> method_40251() {
            return tag;
        }

        @Override
        public Stream<class_6880<T>> method_40239() {
            return entries.stream();
        }

        @Override
        public int method_40247() {
            return entries.size();
        }

        @Override
        public boolean method_40241(class_6880<T> entry) {
            // Unlike the game's Named list, which checks only the entry's tags, this stub also
            // accepts any entry held in its list.
            return entries.contains(entry) || entry.method_40220(tag);
        }

        @Override
        public java.util.Iterator<class_6880<T>> iterator() {
            return entries.iterator();
        }

        @Override
        public String toString() {
            return "Named[" + tag + "]";
        }
    }
}
