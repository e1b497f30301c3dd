// Stand-in for Minecraft 1.21.1's LootTable (yarn: net.minecraft.loot.LootTable): a list of loot pools; generateLoot
// rolls each pool with the world's random. Its Builder (class_53) builds each pool it is given and keeps it (pool(LootPool)
// is Fabric API's FabricLootTableBuilder method). Vanilla's context type, random sequence and loot functions are left out.
package net.minecraft;

import com.google.common.collect.ImmutableList;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;

public class class_52 {
    public static final class_52 field_948 = new class_52(List.of());
    final List<class_55> field_943;

    class_52(List<class_55> pools) {
        this.field_943 = pools;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    public ObjectArrayList<class_1799> method_51878(class_8567 parameters) {
        class_47 context = new class_47(parameters, parameters.method_51863().method_8409());
        ObjectArrayList<class_1799> loot = new ObjectArrayList<>();
        for (class_55 pool : this.field_943) {
            pool.method_341(loot::add, context);
        }
        return loot;
    }

    public static class class_53 {
        private final ImmutableList.Builder<class_55> field_949 = ImmutableList.builder();

        public class_53 method_336(class_55.class_56 poolBuilder) {
            this.field_949.add(poolBuilder.method_355());
            return this;
        }

        public class_53 pool(class_55 pool) {
            this.field_949.add(pool);
            return this;
        }

        public class_52 method_338() {
            return new class_52(this.field_949.build());
        }
    }
}
