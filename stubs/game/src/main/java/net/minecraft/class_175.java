// Stand-in for Minecraft 1.21.1's AdvancementCriterion (yarn: net.minecraft.advancement.AdvancementCriterion): one
// criterion of an advancement, kept as the JSON it is written as ({"trigger": ..., "conditions": ...}).
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;

/**
 * Vanilla's criterion is a record of a trigger and its conditions; this one holds only its JSON,
 * and toJson returns a deep copy, so callers' edits never reach the stored object.
 */
public final class class_175<T> {
    private final JsonObject json;

    class_175(String trigger, JsonObject conditions) {
        this.json = new JsonObject();
        json.addProperty("trigger", trigger);
        json.add("conditions", conditions);
    }

    JsonObject toJson() {
        return json.deepCopy();
    }

    /** The advancement that unlocks a generated recipe: "has_the_recipe" or any of the builder's criteria. */
    static JsonObject recipeAdvancement(class_2960 recipeId, Map<String, class_175<?>> criteria) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + recipeId);
        }
        JsonObject recipeCondition = new JsonObject();
        recipeCondition.addProperty("recipe", recipeId.toString());
        JsonObject allCriteria = new JsonObject();
        allCriteria.add("has_the_recipe", new class_175<>("minecraft:recipe_unlocked", recipeCondition).toJson());
        criteria.forEach((name, criterion) -> allCriteria.add(name, criterion.toJson()));
        JsonArray anyOf = new JsonArray();
        allCriteria.keySet().forEach(anyOf::add);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(recipeId.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", allCriteria);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        return advancement;
    }
}
