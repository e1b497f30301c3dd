// Stand-in for Minecraft 1.21.1's LootTable (yarn: net.minecraft.loot.LootTable): a list of loot pools; its Builder
// (class_53) builds each pool it is given and keeps it. Vanilla's context type, random sequence and loot functions
// are left out.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import java.util.List;

public class class_52 {
    private final List<class_55> field_943;

    class_52(List<class_55> pools) {
        this.field_943 = pools;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    public static class class_53 {
        private final ImmutableList.Builder<class_55> field_949 = ImmutableList.builder();

        public class_53 method_336(class_55.class_56 poolBuilder) {
            this.field_949.add(poolBuilder.method_355());
            return this;
        }

        public class_52 method_338() {
            return new class_52(this.field_949.build());
        }
    }
}
