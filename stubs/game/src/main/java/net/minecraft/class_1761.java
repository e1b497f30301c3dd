// Stand-in for Minecraft 1.21.1's ItemGroup (yarn: net.minecraft.item.ItemGroup): a creative tab with a name, an icon
// and an entry collector, run when the game updates the tab's entries for a display context (the stacks then shown,
// each of count 1 and none twice); with its Builder, EntryCollector, Entries (+ EntriesImpl), StackVisibility, Row,
// Type and DisplayContext. Vanilla's search-tab list and feature-flag filter are left out.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7915 row;
    private final int column;
    private final class_7916 type;
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;
    private Collection<class_1799> displayStacks = List.of();

    class_1761(class_7915 row, int column, class_7916 type, class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.row = row;
        this.column = column;
        this.type = type;
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public void method_47306(class_8128 displayContext) {
        class_7703 entries = new class_7703(this);
        this.entryCollector.method_51316(displayContext, entries);
        this.displayStacks = entries.parentTabStacks;
    }

    public Collection<class_1799> method_45414() {
        return this.displayStacks;
    }

    // ItemGroup.EntriesImpl
    static class class_7703 implements class_7704 {
        final List<class_1799> parentTabStacks = new ArrayList<>();
        private final class_1761 group;

        class_7703(class_1761 group) {
            this.group = group;
        }

        @Override
        public void method_45417(class_1799 stack, class_7705 visibility) {
            if (stack.method_7947() != 1) {
                throw new IllegalArgumentException("Stack size must be exactly 1");
            }
            if (this.parentTabStacks.stream().anyMatch(added -> class_1799.method_31577(added, stack))) {
                throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: "
                        + this.group.displayName.getString());
            }
            this.parentTabStacks.add(stack);
        }
    }

    // ItemGroup.Builder
    public static class class_7913 {
        private final class_7915 row;
        private final int column;
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (displayContext, entries) -> {
        };
        private class_7916 type = class_7916.field_41052;

        /**
         * Row has no constants here, so row can only be null, while vanilla offers TOP and BOTTOM.
         */
        public class_7913(class_7915 row, int column) {
            this.row = row;
            this.column = column;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.iconSupplier = iconSupplier;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this.row, this.column, this.type, this.displayName, this.iconSupplier, this.entryCollector);
        }
    }

    // ItemGroup.EntryCollector
    @FunctionalInterface
    public interface class_7914 {
        void method_51316(class_8128 displayContext, class_7704 entries);
    }

    // ItemGroup.Entries
    @FunctionalInterface
    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility);

        default void method_45420(class_1799 stack) {
            this.method_45417(stack, class_7705.field_40191);
        }
    }

    // ItemGroup.StackVisibility
    public enum class_7705 {
        field_40191
    }

    // ItemGroup.Row
    public enum class_7915 {
    }

    // ItemGroup.Type
    public enum class_7916 {
        field_41052
    }

    // ItemGroup.DisplayContext
    public record class_8128(class_7699 comp_1251, boolean comp_1252, class_7225.class_7874 comp_1253) {
    }
}
