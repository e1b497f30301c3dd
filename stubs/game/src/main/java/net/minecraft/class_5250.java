// Stand-in for Minecraft 1.21.1's MutableText (yarn: net.minecraft.text.MutableText): a literal string or a
// translation key, its formattings and its appended siblings. A translation key reads out through the en_us
// language files found on the class path (assets/<namespace>/lang/en_us.json), or as the key when none has it,
// as the game shows an untranslated key.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String literal;
    private final String key;
    private final List<class_124> formattings = new ArrayList<>();
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_27692(class_124 formatting) {
        formattings.add(formatting);
        return this;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    // Plain accessor: the formattings applied to this text, in order.
    public List<class_124> formattings() {
        return formattings;
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(literal != null ? literal : translate(key));
        for (class_2561 sibling : siblings) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }

    /**
     * Translations load once, on the first call, and stay for the rest of the run; vanilla's
     * translatable text rereads Language.getInstance() whenever the language changes, as on a
     * resource reload.
     */
    private static synchronized String translate(String key) {
        if (language == null) {
            language = new HashMap<>();
            try {
                Enumeration<URL> urls = class_5250.class.getClassLoader().getResources("assets");
                while (urls.hasMoreElements()) {
                    loadFrom(urls.nextElement());
                }
            } catch (Exception ignored) {
            }
        }
        return language.getOrDefault(key, key);
    }

    private static void loadFrom(URL assets) throws Exception {
        if ("file".equals(assets.getProtocol())) {
            java.io.File[] namespaces = new java.io.File(assets.toURI()).listFiles();
            for (java.io.File ns : namespaces == null ? new java.io.File[0] : namespaces) {
                java.io.File lang = new java.io.File(ns, "lang/en_us.json");
                if (lang.isFile()) {
                    try (InputStream in = new java.io.FileInputStream(lang)) {
                        read(in);
                    }
                }
            }
        } else if ("jar".equals(assets.getProtocol())) {
            String path = assets.getPath();
            String jar = path.substring("file:".length(), path.indexOf("!/"));
            try (java.util.jar.JarFile file = new java.util.jar.JarFile(java.net.URLDecoder.decode(jar, StandardCharsets.UTF_8))) {
                Enumeration<java.util.jar.JarEntry> entries = file.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    if (name.startsWith("assets/") && name.endsWith("/lang/en_us.json")) {
                        try (InputStream in = file.getInputStream(file.getEntry(name))) {
                            read(in);
                        }
                    }
                }
            }
        }
    }

    private static void read(InputStream in) {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        // putIfAbsent keeps the first file's value for a key, so class path order decides; in the
        // game a later resource pack's value replaces an earlier one's.
        json.entrySet().forEach(e -> language.putIfAbsent(e.getKey(), e.getValue().getAsString()));
    }

    @Override
    public String toString() {
        return getString();
    }
}
