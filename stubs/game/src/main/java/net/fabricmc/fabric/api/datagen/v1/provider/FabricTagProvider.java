// Stand-in for Fabric API's FabricTagProvider (net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider): tag
// builders that add elements (by their registry id), registry keys, optional ids and optional tags to a tag file.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public abstract class FabricTagProvider<T> extends class_2474<T> {
    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registryKey, registriesFuture);
    }

    @Override
    protected abstract void method_10514(class_7225.class_7874 wrapperLookup);

    /** The registry key of an element added directly; only the item and block providers know their registry. */
    protected class_5321<T> reverseLookup(T element) {
        // Fabric API's base version looks the element up in the built-in registry for this
        // provider's registry key and throws only when no such registry exists; this stub throws
        // for every provider except the block and item ones, so adding enchantments directly
        // fails.
        throw new UnsupportedOperationException("Adding objects is not supported by " + getClass());
    }

    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return new FabricTagBuilder(tagValues(tag));
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_7924.field_41254, registriesFuture);
        }

        @Override
        protected class_5321<class_2248> reverseLookup(class_2248 element) {
            return class_5321.method_29179(class_7924.field_41254, class_7923.field_41175.method_10221(element));
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
            super(output, class_7924.field_41197, completableFuture);
        }

        @Override
        protected class_5321<class_1792> reverseLookup(class_1792 element) {
            return class_5321.method_29179(class_7924.field_41197, class_7923.field_41178.method_10221(element));
        }
    }

    public abstract static class EnchantmentTagProvider extends FabricTagProvider<class_1887> {
        public EnchantmentTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
            super(output, class_7924.field_41265, completableFuture);
        }
    }

    /**
     * Fabric API's builder also has addTag, forceAddTag, setReplace and add by identifier; only
     * the additions below exist in this stub.
     */
    public final class FabricTagBuilder {
        private final JsonArray values;

        private FabricTagBuilder(JsonArray values) {
            this.values = values;
        }

        public FabricTagBuilder add(T element) {
            return add(reverseLookup(element));
        }

        @SafeVarargs
        public final FabricTagBuilder add(T... elements) {
            for (T element : elements) {
                add(element);
            }
            return this;
        }

        public FabricTagBuilder add(class_5321<T> registryKey) {
            values.add(registryKey.method_29177().toString());
            return this;
        }

        public FabricTagBuilder addOptional(class_2960 id) {
            values.add(optional(id.toString()));
            return this;
        }

        public FabricTagBuilder addOptionalTag(class_6862<T> tag) {
            values.add(optional("#" + tag.comp_327()));
            return this;
        }

        private JsonObject optional(String id) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id);
            entry.addProperty("required", false);
            return entry;
        }
    }
}
