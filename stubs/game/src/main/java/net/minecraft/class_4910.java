// Stand-in for Minecraft 1.21.1's BlockStateModelGenerator (yarn: net.minecraft.data.client.BlockStateModelGenerator):
// hands blockstates to the blockstate collector and models to the model collector.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_4910 {
    public final Consumer<class_4917> field_22830;
    public final BiConsumer<class_2960, Supplier<JsonElement>> field_22831;

    /**
     * The third argument is dropped here, while vanilla keeps it as a field for excluding items
     * from simple item model generation.
     */
    public class_4910(Consumer<class_4917> blockStateCollector, BiConsumer<class_2960, Supplier<JsonElement>> modelCollector,
            Consumer<class_1792> simpleItemModelExemptionCollector) {
        this.field_22830 = blockStateCollector;
        this.field_22831 = modelCollector;
    }

    /** registerSimpleState: one variant, the block's own model. */
    public void method_25681(class_2248 block) {
        class_2960 modelId = class_4941.method_25842(block);
        field_22830.accept(new class_4917() {
            @Override
            public class_2248 method_25743() {
                return block;
            }

            @Override
            public JsonElement get() {
                JsonObject model = new JsonObject();
                model.addProperty("model", modelId.toString());
                JsonObject variants = new JsonObject();
                variants.add("", model);
                JsonObject json = new JsonObject();
                json.add("variants", variants);
                return json;
            }
        });
    }

    /** registerParentedItemModel: the block's item model is only a parent. */
    public void method_25623(class_2248 block, class_2960 parentModelId) {
        field_22831.accept(class_4941.method_25840(block.method_8389()), () -> {
            JsonObject json = new JsonObject();
            json.addProperty("parent", parentModelId.toString());
            return json;
        });
    }
}
