// Stand-in for Minecraft 1.21.1's SmithingTransformRecipeJsonBuilder (yarn: net.minecraft.data.server.recipe.SmithingTransformRecipeJsonBuilder):
// builds a "minecraft:smithing_transform" recipe (template, base, addition, result) and its unlock advancement.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_8074 {
    private final class_1856 template;
    private final class_1856 base;
    private final class_1856 addition;
    private final class_7800 category;
    private final class_1792 result;
    private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

    public class_8074(class_1856 template, class_1856 base, class_1856 addition, class_7800 category, class_1792 result) {
        this.template = template;
        this.base = base;
        this.addition = addition;
        this.category = category;
        this.result = result;
    }

    public static class_8074 method_48535(class_1856 template, class_1856 base, class_1856 addition, class_7800 category, class_1792 result) {
        return new class_8074(template, base, addition, category, result);
    }

    public class_8074 method_48536(String name, class_175<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    /**
     * This stub exports even with no criteria added. The game throws an IllegalStateException in
     * that case.
     */
    public void method_48537(class_8790 exporter, class_2960 recipeId) {
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("count", 1);
        resultJson.addProperty("id", class_7923.field_41178.method_10221(result).toString());
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:smithing_transform");
        recipe.add("addition", ingredient(addition));
        recipe.add("base", ingredient(base));
        recipe.add("result", resultJson);
        recipe.add("template", ingredient(template));
        class_2960 advancementId = class_2960.method_60655(recipeId.method_12836(), "recipes/" + category.method_46203() + "/" + recipeId.method_12832());
        exporter.accept(recipeId, recipe, advancementId, class_175.recipeAdvancement(recipeId, criteria));
    }

    /** {"item": id} for one item, a list of those for several. */
    private static JsonElement ingredient(class_1856 ingredient) {
        JsonArray items = new JsonArray();
        // Each matching stack is written as an item, so a tag ingredient comes out as its items;
        // the game writes {"tag": id}.
        for (class_1799 stack : ingredient.method_8105()) {
            JsonObject item = new JsonObject();
            item.addProperty("item", class_7923.field_41178.method_10221(stack.method_7909()).toString());
            items.add(item);
        }
        return items.size() == 1 ? items.get(0) : items;
    }
}
