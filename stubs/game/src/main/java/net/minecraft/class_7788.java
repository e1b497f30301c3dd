// Stand-in for Minecraft 1.21.1's BlockLootTableGenerator (yarn: net.minecraft.data.server.loottable.BlockLootTableGenerator):
// generate() adds block loot tables, kept as the JSON they are written as, by loot table id ("ns:blocks/path").
// addDrop(block) is the vanilla "drops itself" table: one roll of the block's item if it survives the explosion.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public abstract class class_7788 {
    protected final class_7225.class_7874 registryLookup;
    private final Map<class_2960, JsonObject> lootTables = new LinkedHashMap<>();

    protected class_7788(Set<class_1792> explosionImmuneItems, class_7699 requiredFeatures, class_7225.class_7874 registryLookup) {
        this.registryLookup = registryLookup;
    }

    protected abstract void method_10379();

    public void method_46025(class_2248 block) {
        class_2960 blockId = class_7923.field_41175.method_10221(block);
        class_2960 tableId = class_2960.method_60655(blockId.method_12836(), "blocks/" + blockId.method_12832());
        JsonObject entry = new JsonObject();
        entry.addProperty("type", "minecraft:item");
        entry.addProperty("name", class_7923.field_41178.method_10221(block.method_8389()).toString());
        JsonArray entries = new JsonArray();
        entries.add(entry);
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:survives_explosion");
        JsonArray conditions = new JsonArray();
        conditions.add(condition);
        JsonObject pool = new JsonObject();
        pool.addProperty("bonus_rolls", 0.0);
        pool.add("conditions", conditions);
        pool.add("entries", entries);
        pool.addProperty("rolls", 1.0);
        JsonArray pools = new JsonArray();
        pools.add(pool);
        JsonObject table = new JsonObject();
        table.addProperty("type", "minecraft:block");
        table.add("pools", pools);
        table.addProperty("random_sequence", tableId.toString());
        lootTables.put(tableId, table);
    }

    /** Runs generate and hands every table to the consumer. */
    protected void forEachTable(BiConsumer<class_2960, JsonObject> consumer) {
        method_10379();
        lootTables.forEach(consumer);
    }
}
