// Stand-in for Minecraft 1.21.1's RecipeProvider (yarn: net.minecraft.data.server.recipe.RecipeProvider): runs generate
// with an exporter that writes each recipe to data/<ns>/recipe/ and its advancement to data/<ns>/advancement/; a
// recipe id may be exported once.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public abstract class class_2446 implements class_2405 {
    private final class_7784.class_7489 recipesPathResolver;
    private final class_7784.class_7489 advancementsPathResolver;
    private final CompletableFuture<class_7225.class_7874> registryLookupFuture;

    public class_2446(class_7784 output, CompletableFuture<class_7225.class_7874> registryLookupFuture) {
        this.recipesPathResolver = output.method_45973(class_7784.class_7490.field_39367, "recipe");
        this.advancementsPathResolver = output.method_45973(class_7784.class_7490.field_39367, "advancement");
        this.registryLookupFuture = registryLookupFuture;
    }

    @Override
    public final CompletableFuture<?> method_10319(class_7403 writer) {
        return registryLookupFuture.thenCompose(lookup -> {
            Set<class_2960> ids = new HashSet<>();
            List<CompletableFuture<?>> futures = new ArrayList<>();
            method_10419((recipeId, recipe, advancementId, advancement) -> {
                if (!ids.add(recipeId)) {
                    throw new IllegalStateException("Duplicate recipe " + recipeId);
                }
                futures.add(class_2405.method_10320(writer, recipe, recipesPathResolver.method_44107(recipeId)));
                // Writes an advancement for every recipe, while the game's exporter skips the
                // advancement file when a recipe comes without one.
                futures.add(class_2405.method_10320(writer, advancement, advancementsPathResolver.method_44107(advancementId)));
            });
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    public abstract void method_10419(class_8790 exporter);

    protected static class_175<class_2066.class_2068> method_10426(class_1935 item) {
        JsonObject predicate = new JsonObject();
        predicate.addProperty("items", class_7923.field_41178.method_10221(item.method_8389()).toString());
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        return new class_175<>("minecraft:inventory_changed", conditions);
    }

    protected static String method_32807(class_1935 item) {
        return "has_" + class_7923.field_41178.method_10221(item.method_8389()).method_12832();
    }

    @Override
    public String method_10321() {
        return "Recipes";
    }
}
