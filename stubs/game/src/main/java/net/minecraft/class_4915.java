// Stand-in for Minecraft 1.21.1's ItemModelGenerator (yarn: net.minecraft.data.client.ItemModelGenerator): hands
// item models, by model id, to the model writer.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * Hands each item model to the writer given at construction, as a parent plus a layer0 texture
 * named by the model id.
 */
public class class_4915 {
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22844;

    public class_4915(BiConsumer<class_2960, Supplier<JsonElement>> writer) {
        this.field_22844 = writer;
    }

    public final void method_25733(class_1792 item, class_4942 model) {
        class_2960 modelId = class_4941.method_25840(item);
        field_22844.accept(modelId, () -> {
            JsonObject json = new JsonObject();
            model.parent().ifPresent(parent -> json.addProperty("parent", parent.toString()));
            JsonObject textures = new JsonObject();
            textures.addProperty("layer0", modelId.toString());
            json.add("textures", textures);
            return json;
        });
    }
}
