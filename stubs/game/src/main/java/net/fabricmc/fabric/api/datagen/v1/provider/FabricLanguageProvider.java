// Stand-in for Fabric API's FabricLanguageProvider (net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider):
// collects translations (a key may be added once) and writes them, sorted, to assets/<modid>/lang/<code>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;

public abstract class FabricLanguageProvider implements class_2405 {
    protected final FabricDataOutput dataOutput;
    private final String languageCode;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricLanguageProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        this(dataOutput, "en_us", registryLookup);
    }

    protected FabricLanguageProvider(FabricDataOutput dataOutput, String languageCode, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.dataOutput = dataOutput;
        this.languageCode = languageCode;
        this.registryLookup = registryLookup;
    }

    public abstract void generateTranslations(class_7225.class_7874 registryLookup, TranslationBuilder translationBuilder);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        TreeMap<String, String> translationEntries = new TreeMap<>();
        return registryLookup.thenCompose(lookup -> {
            generateTranslations(lookup, (key, value) -> {
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                if (translationEntries.containsKey(key)) {
                    throw new RuntimeException("Existing translation key found - " + key + " - Duplicate will be ignored.");
                }
                translationEntries.put(key, value);
            });
            JsonObject json = new JsonObject();
            for (Map.Entry<String, String> entry : translationEntries.entrySet()) {
                json.addProperty(entry.getKey(), entry.getValue());
            }
            return class_2405.method_10320(writer, json, dataOutput.method_45973(class_7784.class_7490.field_39368, "lang")
                    .method_44107(class_2960.method_60655(dataOutput.getModId(), languageCode)));
        });
    }

    @Override
    public String method_10321() {
        return "Language (%s)".formatted(languageCode);
    }

    /**
     * Only string keys, items and blocks can be added in this stub, while Fabric API's
     * TranslationBuilder also has overloads for other game objects, such as entity types and
     * status effects, and one that copies an existing language file.
     */
    @FunctionalInterface
    public interface TranslationBuilder {
        void add(String translationKey, String value);

        default void add(class_1792 item, String value) {
            add(item.method_7876(), value);
        }

        default void add(class_2248 block, String value) {
            add(block.method_9539(), value);
        }
    }
}
