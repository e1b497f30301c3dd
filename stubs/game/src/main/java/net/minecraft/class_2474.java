// Stand-in for Minecraft 1.21.1's TagProvider (yarn: net.minecraft.data.server.tag.TagProvider): once the registries
// are ready it runs configure, then writes each tag as {"values": [...]} to data/<ns>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class class_2474<T> implements class_2405 {
    protected final class_5321<? extends class_2378<T>> field_40957;
    private final class_7784.class_7489 pathResolver;
    private final CompletableFuture<class_7225.class_7874> registryLookupFuture;
    private final Map<class_2960, JsonArray> tagBuilders = new LinkedHashMap<>();

    protected class_2474(class_7784 output, class_5321<? extends class_2378<T>> registryRef, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.field_40957 = registryRef;
        this.pathResolver = output.method_45973(class_7784.class_7490.field_39367, "tags/" + registryRef.method_29177().method_12832());
        this.registryLookupFuture = registryLookupFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 registryLookup);

    /** The entries of one tag, created empty on first use: "ns:id", "#ns:tag" or {"id": ..., "required": false}. */
    protected JsonArray tagValues(class_6862<T> tag) {
        return tagBuilders.computeIfAbsent(tag.comp_327(), id -> new JsonArray());
    }

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        // Writes each tag without checking its references, while the game's provider fails when a
        // tag names entries or tags that do not exist.
        return registryLookupFuture.thenCompose(lookup -> {
            method_10514(lookup);
            List<CompletableFuture<?>> futures = new ArrayList<>();
            for (Map.Entry<class_2960, JsonArray> entry : tagBuilders.entrySet()) {
                JsonObject json = new JsonObject();
                json.add("values", entry.getValue());
                futures.add(class_2405.method_10320(writer, json, pathResolver.method_44107(entry.getKey())));
            }
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    @Override
    public String method_10321() {
        return "Tags for " + field_40957.method_29177();
    }
}
