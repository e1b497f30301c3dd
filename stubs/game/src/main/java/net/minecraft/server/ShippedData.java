// Stand-in for what Minecraft 1.21.1 does with the data packs when a server starts (its RegistryLoader, TagGroupLoader
// and RecipeManager reload; no class of the game has this name): reads every data/<namespace>/... JSON file on the
// class path (the game's own trimmed vanilla data in the stub-game jar, the mods' generated data) and fills the
// server's registries: the enchantment registry from enchantment/*.json, the tags of each registry from tags/<registry>/
// (files of one tag merged, "#tag" references followed, a tag naming something absent left unbound as the game does),
// and the smithing_transform recipes (the only type that anything here reads) into the recipe manager. Loot tables and
// other recipe types are not read: nothing in the stand-in game reads them.
package net.minecraft.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.stream.Stream;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1887;
import net.minecraft.class_2370;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8060;
import net.minecraft.class_8786;
import net.minecraft.class_9274;
import net.minecraft.class_9323;

/**
 * Sorts every cached file by its path into enchantments, smithing recipes or tag lists in one
 * pass. It then resolves and binds the tag lists registry by registry, and finally gives the
 * recipes to the recipe manager.
 */
public final class ShippedData {
    private static final Map<String, class_9274> SLOTS = Map.of("mainhand", class_9274.field_49217, "offhand", class_9274.field_49218);
    private static Map<String, List<JsonElement>> files;

    private ShippedData() {
    }

    public static void load(MinecraftServer server) {
        class_5455 registries = server.method_30611();
        class_2370<class_1887> enchantments = registry(registries, "enchantment");
        Map<String, Map<class_2960, JsonArray>> tags = new TreeMap<>();
        List<class_8786<?>> recipes = new ArrayList<>();
        files().forEach((path, contents) -> {
            String[] part = path.substring(0, path.length() - ".json".length()).split("/", 4);
            JsonObject json = contents.get(0).getAsJsonObject();
            // Only ids one folder deep are read: a file in a subfolder of enchantment/ or recipe/
            // splits into four parts and is dropped, whereas the game also loads nested ids such
            // as a/b.
            if (part.length == 3 && part[1].equals("enchantment")) {
                class_2960 id = class_2960.method_60655(part[0], part[2]);
                enchantments.add(class_5321.method_29179(class_7924.field_41265, id), enchantment(registries, json, id));
            } else if (part.length == 3 && part[1].equals("recipe") && json.get("type").getAsString().equals("minecraft:smithing_transform")) {
                try {
                    recipes.add(new class_8786<>(class_2960.method_60655(part[0], part[2]), new class_8060(ingredient(json.get("template")),
                            ingredient(json.get("base")), ingredient(json.get("addition")), stack(json.getAsJsonObject("result")))));
                } catch (IllegalArgumentException e) {
                    System.err.println("Skipped recipe " + path + ": " + e.getMessage());
                }
            } else if (part.length == 4 && part[1].equals("tags")) {
                // tags/<registry>/<tag path>: the files of one tag add up, unless one replaces what came before.
                JsonArray values = tags.computeIfAbsent(part[2], k -> new HashMap<>())
                        .computeIfAbsent(class_2960.method_60655(part[0], part[3]), k -> new JsonArray());
                for (JsonElement file : contents) {
                    if (file.getAsJsonObject().has("replace") && file.getAsJsonObject().get("replace").getAsBoolean()) {
                        values.asList().clear();
                    }
                    values.addAll(file.getAsJsonObject().getAsJsonArray("values"));
                }
            }
        });
        tags.forEach((name, defs) -> {
            class_2370<Object> registry = registry(registries, name);
            Map<class_2960, List<class_6880.class_6883<Object>>> resolved = new HashMap<>();
            defs.keySet().forEach(tag -> resolve(registry, defs, tag, resolved));
        });
        server.method_3772().method_20702(recipes);
    }

    // A tag's entries: its own values and those of the tags it names; null (and left unbound) when a required value is absent.
    private static <T> List<class_6880.class_6883<T>> resolve(class_2370<T> registry, Map<class_2960, JsonArray> defs, class_2960 tag,
                                                           Map<class_2960, List<class_6880.class_6883<T>>> resolved) {
        if (resolved.containsKey(tag)) {
            return resolved.get(tag);
        }
        resolved.put(tag, null);
        LinkedHashSet<class_6880.class_6883<T>> entries = new LinkedHashSet<>();
        for (JsonElement value : defs.get(tag)) {
            JsonObject object = value.isJsonObject() ? value.getAsJsonObject() : null;
            String ref = object != null ? object.get("id").getAsString() : value.getAsString();
            List<class_6880.class_6883<T>> found = ref.startsWith("#")
                    ? defs.containsKey(id(ref.substring(1))) ? resolve(registry, defs, id(ref.substring(1)), resolved) : null
                    : registry.method_40264(class_5321.method_29179(registry.method_30517(), id(ref))).map(List::of).orElse(null);
            if (found != null) {
                entries.addAll(found);
            } else if (object == null || !object.has("required") || object.get("required").getAsBoolean()) {
                System.err.println("Couldn't load tag " + tag + " of " + registry.method_30517().method_29177() + ": " + ref + " is missing");
                return null;
            }
        }
        List<class_6880.class_6883<T>> list = List.copyOf(entries);
        registry.bindTag(class_6862.method_40092(registry.method_30517(), tag), list);
        resolved.put(tag, list);
        return list;
    }

    private static class_1887 enchantment(class_5455 registries, JsonObject json, class_2960 id) {
        // The game decodes an enchantment's effects, but this stub throws instead; load does not
        // catch this, so it ends load and with it the MinecraftServer constructor.
        if (json.has("effects") && !json.getAsJsonObject("effects").isEmpty()) {
            throw new IllegalArgumentException("Enchantment " + id + ": effects are not in the stand-in game");
        }
        class_1887.class_9427 definition = new class_1887.class_9427(named(registries, "item", json.get("supported_items")),
                Optional.ofNullable(json.get("primary_items")).map(items -> named(registries, "item", items)),
                json.get("weight").getAsInt(), json.get("max_level").getAsInt(), cost(json.getAsJsonObject("min_cost")),
                cost(json.getAsJsonObject("max_cost")), json.get("anvil_cost").getAsInt(),
                json.getAsJsonArray("slots").asList().stream().map(slot -> Objects.requireNonNull(SLOTS.get(slot.getAsString()), slot.getAsString())).toList());
        class_1887 built = class_1887.method_60030(definition).method_60060(id);
        JsonElement description = json.get("description");
        return new class_1887(description.isJsonPrimitive() ? class_2561.method_43470(description.getAsString())
                : description.getAsJsonObject().has("translate") ? class_2561.method_43471(description.getAsJsonObject().get("translate").getAsString())
                : class_2561.method_43470(description.getAsJsonObject().get("text").getAsString()),
                definition, json.has("exclusive_set") ? named(registries, "enchantment", json.get("exclusive_set")) : built.comp_2688(), class_9323.field_49584);
    }

    private static class_1887.class_9426 cost(JsonObject json) {
        return class_1887.method_58441(json.get("base").getAsInt(), json.get("per_level_above_first").getAsInt());
    }

    // A "#tag" value: the entries the registry binds to that tag, read when asked, as the game's named lists are.
    private static <T> class_6885<T> named(class_5455 registries, String registryName, JsonElement value) {
        if (!value.isJsonPrimitive() || !value.getAsString().startsWith("#")) {
            throw new IllegalArgumentException("Only tags are read here, not " + value);
        }
        class_2370<T> registry = registry(registries, registryName);
        class_6862<T> tag = class_6862.method_40092(registry.method_30517(), id(value.getAsString().substring(1)));
        return new class_6885.class_6888<>(tag, new AbstractList<>() {
            @Override
            public class_6880<T> get(int index) {
                return registry.tagEntries(tag).orElse(List.of()).get(index);
            }

            @Override
            public int size() {
                return registry.tagEntries(tag).map(List::size).orElse(0);
            }
        });
    }

    private static class_1856 ingredient(JsonElement json) {
        List<class_1792> items = new ArrayList<>();
        for (JsonElement entry : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json)) {
            // The game also takes tag ingredients; here they throw, and load then skips the whole
            // recipe.
            if (!entry.getAsJsonObject().has("item")) {
                throw new IllegalArgumentException("only item ingredients are read here, not " + entry);
            }
            items.add(item(entry.getAsJsonObject().get("item").getAsString()));
        }
        return class_1856.method_8091(items.toArray(class_1792[]::new));
    }

    private static class_1799 stack(JsonObject json) {
        // The game applies result components to the stack; here a result with components throws,
        // so load skips that recipe.
        if (json.has("components")) {
            throw new IllegalArgumentException("result components are not read here");
        }
        return new class_1799(item(json.get("id").getAsString()), json.has("count") ? json.get("count").getAsInt() : 1);
    }

    private static class_1792 item(String id) {
        return class_7923.field_41178.method_40264(class_5321.method_29179(class_7924.field_41197, id(id))).map(class_6880::comp_349)
                .orElseThrow(() -> new IllegalArgumentException("Unknown item " + id));
    }

    @SuppressWarnings("unchecked")
    private static <T> class_2370<T> registry(class_5455 registries, String name) {
        return (class_2370<T>) registries.<T>method_30530(class_5321.method_29180(class_2960.method_60656(name)));
    }

    private static class_2960 id(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? class_2960.method_60656(id) : class_2960.method_60655(id.substring(0, colon), id.substring(colon + 1));
    }

    // Every data/**.json on the class path, by its path under data/, in class-path order; read once per process.
    private static synchronized Map<String, List<JsonElement>> files() {
        if (files == null) {
            Objects.requireNonNull(class_1802.field_8162); // the game registers its own items before it reads data
            Map<String, List<JsonElement>> found = new TreeMap<>();
            try {
                for (URL url : Collections.list(ShippedData.class.getClassLoader().getResources("data"))) {
                    URI uri = url.toURI();
                    if (uri.getScheme().equals("jar")) {
                        String jar = uri.toString().substring("jar:".length(), uri.toString().indexOf("!/"));
                        try (FileSystem fs = FileSystems.newFileSystem(Path.of(new URI(jar)))) {
                            read(fs.getPath("/data"), found);
                        }
                    } else {
                        read(Path.of(uri), found);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
            files = found;
        }
        return files;
    }

    private static void read(Path root, Map<String, List<JsonElement>> found) throws IOException {
        try (Stream<Path> paths = Files.walk(root)) {
            for (Path path : paths.filter(p -> p.toString().endsWith(".json")).toList()) {
                found.computeIfAbsent(root.relativize(path).toString().replace('\\', '/'), k -> new ArrayList<>())
                        .add(JsonParser.parseString(Files.readString(path)));
            }
        }
    }
}
