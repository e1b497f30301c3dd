// Stand-in for Minecraft 1.21.1's Enchantment (yarn: net.minecraft.enchantment.Enchantment), a record in 1.21: a
// description, a definition (supported items, weight, levels, costs, slots), an exclusive set and effects; with its
// Cost, Definition and Builder.
package net.minecraft;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

public record class_1887(class_2561 comp_2686, class_9427 comp_2687, class_6885<class_1887> comp_2688, class_9323 comp_2689) {
    public int method_8183() {
        return this.comp_2687.comp_2509();
    }

    public static class_9426 method_58441(int base, int perLevelAboveFirst) {
        return new class_9426(base, perLevelAboveFirst);
    }

    public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
        return new class_9427(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
    }

    public static class_9700 method_60030(class_9427 definition) {
        return new class_9700(definition);
    }

    // Enchantment.Cost
    public record class_9426(int comp_2514, int comp_2515) {
    }

    // Enchantment.Definition
    public record class_9427(class_6885<class_1792> comp_2506, Optional<class_6885<class_1792>> comp_2507, int comp_2508, int comp_2509,
                             class_9426 comp_2510, class_9426 comp_2511, int comp_2512, List<class_9274> comp_2513) {
    }

    // Enchantment.Builder
    public static class class_9700 {
        private final class_9427 definition;
        /**
         * Nothing in this stub ever changes this, so every enchantment it builds has an empty
         * exclusive set, unlike the game's builder, which can set one.
         */
        private class_6885<class_1887> exclusiveSet = new NoEntries();

        public class_9700(class_9427 definition) {
            this.definition = definition;
        }

        public class_1887 method_60060(class_2960 id) {
            String key = "enchantment." + id.method_12836() + "." + id.method_12832().replace('/', '.');
            // The effects are always the fixed class_9323.field_49584 here, unlike the game, whose
            // builder builds them from the effects added to it.
            return new class_1887(class_2561.method_43471(key), this.definition, this.exclusiveSet, class_9323.field_49584);
        }

        // Plain helper: the empty entry list a builder starts with (RegistryEntryList.of() in the game).
        private static final class NoEntries implements class_6885<class_1887> {
            @Override
            public Stream<class_6880<class_1887>> method_40239() {
                return Stream.empty();
            }

            @Override
            public int method_40247() {
                return 0;
            }

            @Override
            public boolean method_40241(class_6880<class_1887> entry) {
                return false;
            }

            @Override
            public Iterator<class_6880<class_1887>> iterator() {
                return List.<class_6880<class_1887>>of().iterator();
            }

            @Override
            public String toString() {
                return "[]";
            }
        }
    }
}
