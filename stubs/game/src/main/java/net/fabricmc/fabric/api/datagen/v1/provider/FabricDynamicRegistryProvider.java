// Stand-in for Fabric API's FabricDynamicRegistryProvider (net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider):
// configure adds dynamic registry entries; each is written to data/<ns>/<registry>/<path>.json. The game encodes them
// with the registry's codec; the stand-in writes the one registry the mod fills, enchantments, in the same JSON form.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1887;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7225;
import net.minecraft.class_7403;
import net.minecraft.class_7784;
import net.minecraft.class_9274;
import net.minecraft.class_9323;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public CompletableFuture<?> method_10319(class_7403 writer) {
        return registriesFuture.thenCompose(registries -> {
            Entries entries = new Entries();
            configure(registries, entries);
            List<CompletableFuture<?>> futures = new ArrayList<>();
            for (Map.Entry<class_5321<?>, Object> entry : entries.entries.entrySet()) {
                class_5321<?> key = entry.getKey();
                // Uses the registry id's path alone; the game's own path also keeps the namespace
                // of a registry outside minecraft.
                class_7784.class_7489 resolver = output.method_45973(class_7784.class_7490.field_39367, key.method_41185().method_12832());
                futures.add(class_2405.method_10320(writer, encode(key, entry.getValue()), resolver.method_44107(key.method_29177())));
            }
            return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new));
        });
    }

    private static JsonElement encode(class_5321<?> key, Object value) {
        if (value instanceof class_1887 enchantment) {
            return encodeEnchantment(key.method_29177(), enchantment);
        }
        throw new UnsupportedOperationException("The stand-in writes no entries of registry " + key.method_41185());
    }

    private static JsonObject encodeEnchantment(class_2960 id, class_1887 enchantment) {
        class_1887.class_9427 definition = enchantment.comp_2687();
        JsonObject json = new JsonObject();
        json.addProperty("anvil_cost", definition.comp_2512());
        // The key is rebuilt from the entry's id; the enchantment's own description text is not
        // read, where the game's codec writes that text.
        JsonObject description = new JsonObject();
        // The builder names the description "enchantment.<ns>.<path>" after the id it is built with.
        description.addProperty("translate", "enchantment." + id.method_12836() + "." + id.method_12832().replace('/', '.'));
        json.add("description", description);
        // Effects are refused rather than written, though the game's enchantment codec writes them
        // under "effects".
        if (enchantment.comp_2689() != class_9323.field_49584) {
            throw new UnsupportedOperationException("The stand-in does not write enchantment effects (" + id + ")");
        }
        if (enchantment.comp_2688().method_40247() > 0) {
            json.add("exclusive_set", entryList(enchantment.comp_2688()));
        }
        json.add("max_cost", cost(definition.comp_2511()));
        json.addProperty("max_level", definition.comp_2509());
        json.add("min_cost", cost(definition.comp_2510()));
        definition.comp_2507().ifPresent(primary -> json.add("primary_items", entryList(primary)));
        JsonArray slots = new JsonArray();
        for (class_9274 slot : definition.comp_2513()) {
            slots.add(switch (slot) {
                case field_49217 -> "mainhand";
                case field_49218 -> "offhand";
            });
        }
        json.add("slots", slots);
        json.add("supported_items", entryList(definition.comp_2506()));
        json.addProperty("weight", definition.comp_2508());
        return json;
    }

    private static JsonObject cost(class_1887.class_9426 cost) {
        JsonObject json = new JsonObject();
        json.addProperty("base", cost.comp_2514());
        json.addProperty("per_level_above_first", cost.comp_2515());
        return json;
    }

    /** "#ns:tag" for a tag's entries, else the entries' ids (one id alone as a string). */
    private static JsonElement entryList(class_6885<?> list) {
        if (list instanceof class_6885.class_6888<?> named) {
            return new com.google.gson.JsonPrimitive("#" + named.method_40251().comp_327());
        }
        JsonArray ids = new JsonArray();
        list.method_40239().forEach(entry -> ids.add(entry.method_40230()
                .orElseThrow(() -> new IllegalStateException("Unregistered entry " + entry)).method_29177().toString()));
        return ids.size() == 1 ? ids.get(0) : ids;
    }

    public static final class Entries {
        private final Map<class_5321<?>, Object> entries = new LinkedHashMap<>();

        private Entries() {
        }

        public <T> class_6880<T> add(class_5321<T> registry, T object) {
            if (entries.putIfAbsent(registry, object) != null) {
                throw new IllegalArgumentException("Duplicate entry " + registry);
            }
            return new class_6880.class_6883<>(registry, object);
        }
    }
}
