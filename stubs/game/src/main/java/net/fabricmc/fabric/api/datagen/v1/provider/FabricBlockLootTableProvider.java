// Stand-in for Fabric API's FabricBlockLootTableProvider (net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider):
// writes the block loot tables that generate() adds to data/<ns>/loot_table/.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // Null feature set here; Fabric API passes the enabled feature flags.
        super(Set.of(), null, registryLookup.join());
        this.output = dataOutput;
    }

    @Override
    public abstract void method_10379();

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        class_7784.class_7489 pathResolver = output.method_45973(class_7784.class_7490.field_39367, "loot_table");
        List<CompletableFuture<?>> futures = new ArrayList<>();
        forEachTable((id, table) -> futures.add(class_2405.method_10320(writer, table, pathResolver.method_44107(id))));
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Block Loot Tables";
    }
}
