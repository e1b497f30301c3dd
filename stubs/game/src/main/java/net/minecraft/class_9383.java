// Stand-in for Minecraft 1.21.1's ReloadableRegistries (yarn: net.minecraft.registry.ReloadableRegistries): the
// registries loaded with the data packs, here the loot tables; its Lookup (class_9385) finds a loot table by key
// (LootTable.EMPTY when none was loaded).
package net.minecraft;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;

public class class_9383 {
    // Plain helper: the load of one loot table of the data (vanilla parses it from its JSON): as with Fabric API,
    // MODIFY gets a builder holding the table's pools, and the built table goes into the loot table registry.
    public static class_52 loadLootTable(class_5455.class_6890 registries, class_5321<class_52> key, class_52 table, LootTableSource source) {
        class_52.class_53 builder = class_52.method_324();
        table.field_943.forEach(builder::pool);
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, source, registries);
        return class_2378.method_39197(registries.method_30530(class_7924.field_50079), key, builder.method_338());
    }

    public static class class_9385 {
        private final class_5455.class_6890 registries;

        public class_9385(class_5455.class_6890 registries) {
            this.registries = registries;
        }

        public class_52 method_58295(class_5321<class_52> key) {
            return this.registries.<class_52>method_30530(class_7924.field_50079).method_40264(key).map(class_6880::comp_349).orElse(class_52.field_948);
        }
    }
}
