// Stand-in for Fabric API's FabricModelProvider (net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider):
// collects blockstates and models from the two generate methods and writes them under assets/<ns>/blockstates and
// assets/<ns>/models.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4917;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_7923;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;
    private final class_7784.class_7489 blockStatesPathResolver;
    private final class_7784.class_7489 modelPathResolver;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
        this.blockStatesPathResolver = output.method_45973(class_7784.class_7490.field_39368, "blockstates");
        this.modelPathResolver = output.method_45973(class_7784.class_7490.field_39368, "models");
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        Map<class_2248, class_4917> blockStates = new LinkedHashMap<>();
        Map<class_2960, Supplier<JsonElement>> models = new LinkedHashMap<>();
        BiConsumer<class_2960, Supplier<JsonElement>> modelCollector = (id, json) -> {
            if (models.put(id, json) != null) {
                throw new IllegalStateException("Duplicate model definition for " + id);
            }
        };
        // The block-item exemption collector is ignored and no item model is added for block items
        // in this stub, whereas Fabric API, like the game's own model provider, also writes an
        // item model pointing at the block model for each block item left without one and not
        // exempted.
        class_4910 blockStateModelGenerator = new class_4910(state -> {
            if (blockStates.put(state.method_25743(), state) != null) {
                throw new IllegalStateException("Duplicate blockstate definition for " + state.method_25743());
            }
        }, modelCollector, item -> { });
        generateBlockStateModels(blockStateModelGenerator);
        generateItemModels(new class_4915(modelCollector));

        List<CompletableFuture<?>> futures = new ArrayList<>();
        for (Map.Entry<class_2248, class_4917> entry : blockStates.entrySet()) {
            class_2960 id = class_7923.field_41175.method_10221(entry.getKey());
            futures.add(class_2405.method_10320(writer, entry.getValue().get(), blockStatesPathResolver.method_44107(id)));
        }
        for (Map.Entry<class_2960, Supplier<JsonElement>> entry : models.entrySet()) {
            futures.add(class_2405.method_10320(writer, entry.getValue().get(), modelPathResolver.method_44107(entry.getKey())));
        }
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
    }

    @Override
    public String method_10321() {
        return "Model Definitions";
    }
}
