// Stand-in for Minecraft 1.21.1's RecipeExporter (yarn: net.minecraft.data.server.recipe.RecipeExporter): receives each
// generated recipe with the advancement that unlocks it. The stand-in's builders hand both over as the JSON they are
// written as (the real accept takes Recipe and AdvancementEntry objects, which are then encoded to this JSON).
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_8790 {
    void accept(class_2960 recipeId, JsonObject recipe, class_2960 advancementId, JsonObject advancement);
}
