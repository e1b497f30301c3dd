// Stand-in for Minecraft 1.21.1's ShapedRecipeJsonBuilder (yarn: net.minecraft.data.server.recipe.ShapedRecipeJsonBuilder):
// builds a "minecraft:crafting_shaped" recipe (pattern, key, result) and its unlock advancement.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2447 implements class_5797 {
    private final class_7800 category;
    private final class_1792 output;
    private final int count;
    private final List<String> pattern = new ArrayList<>();
    private final Map<Character, class_1792> inputs = new LinkedHashMap<>();
    private final Map<String, class_175<?>> criteria = new LinkedHashMap<>();

    public class_2447(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output.method_8389();
        this.count = count;
    }

    public static class_2447 method_10437(class_7800 category, class_1935 output) {
        return method_10436(category, output, 1);
    }

    public static class_2447 method_10436(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output, count);
    }

    public class_2447 method_10434(Character c, class_1935 itemProvider) {
        if (inputs.containsKey(c)) {
            throw new IllegalArgumentException("Symbol '" + c + "' is already defined!");
        }
        if (c == ' ') {
            throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        }
        inputs.put(c, itemProvider.method_8389());
        return this;
    }

    public class_2447 method_10439(String patternStr) {
        if (!pattern.isEmpty() && patternStr.length() != pattern.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        pattern.add(patternStr);
        return this;
    }

    public class_2447 method_10429(String name, class_175<?> criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return output;
    }

    /**
     * Exports even when no criterion was added, while the game's builder throws
     * IllegalStateException ("No way of obtaining recipe") on empty criteria.
     */
    @Override
    public void method_17972(class_8790 exporter, class_2960 recipeId) {
        JsonObject key = new JsonObject();
        for (Map.Entry<Character, class_1792> input : inputs.entrySet()) {
            boolean used = pattern.stream().anyMatch(line -> line.indexOf(input.getKey()) >= 0);
            if (!used) {
                throw new IllegalStateException("Ingredient '" + input.getKey() + "' is defined but not used in pattern");
            }
            JsonObject ingredient = new JsonObject();
            ingredient.addProperty("item", class_7923.field_41178.method_10221(input.getValue()).toString());
            key.add(String.valueOf(input.getKey()), ingredient);
        }
        JsonArray lines = new JsonArray();
        for (String line : pattern) {
            for (char c : line.toCharArray()) {
                if (c != ' ' && !inputs.containsKey(c)) {
                    throw new IllegalStateException("Pattern references symbol '" + c + "' but it's not defined in the key");
                }
            }
            lines.add(line);
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        result.addProperty("id", class_7923.field_41178.method_10221(output).toString());
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", "minecraft:crafting_shaped");
        recipe.addProperty("category", craftingCategory(category));
        recipe.add("key", key);
        recipe.add("pattern", lines);
        recipe.add("result", result);
        class_2960 advancementId = class_2960.method_60655(recipeId.method_12836(), "recipes/" + category.method_46203() + "/" + recipeId.method_12832());
        exporter.accept(recipeId, recipe, advancementId, class_175.recipeAdvancement(recipeId, criteria));
    }

    private static String craftingCategory(class_7800 category) {
        return switch (category) {
            case field_40638, field_40639 -> "equipment";
            case field_40634 -> "building";
            case field_40636 -> "redstone";
            default -> "misc";
        };
    }
}
