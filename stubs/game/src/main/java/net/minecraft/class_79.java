// Stand-in for Minecraft 1.21.1's LootPoolEntry (yarn: net.minecraft.loot.entry.LootPoolEntry): one entry of a loot
// pool with its conditions (test passes when all pass); its Builder (class_80) collects the conditions and builds the entry.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.List;

public abstract class class_79 implements class_64 {
    protected final List<class_5341> field_988;

    protected class_79(List<class_5341> conditions) {
        this.field_988 = conditions;
    }

    protected final boolean method_414(class_47 context) {
        return this.field_988.stream().allMatch(condition -> condition.test(context));
    }

    public abstract static class class_80<T extends class_80<T>> {
        private final ImmutableList.Builder<class_5341> field_990 = ImmutableList.builder();

        protected abstract T method_418();

        protected List<class_5341> method_420() {
            return this.field_990.build();
        }

        public abstract class_79 method_419();
    }
}
