// Stand-in for Fabric Loader's launch: creates the entrypoint classes that the mods' fabric.mod.json name and calls
// them, main then client; data generation runs the fabric-datagen entrypoints too. Run it under the MixinAgent.
// With no argument it plays a short session of the stand-in game and prints what the mods registered;
// with "datagen <folder>" it runs the data generators into that folder.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.AccessibleObject;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

public final class Launch {
    private static boolean initialized;

    private Launch() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("datagen")) {
            datagen(Path.of(args[1]));
            return;
        }
        initialize();
        MinecraftServer server = new MinecraftServer();
        server.join("Player");
        server.method_3748(() -> true);
        List<String> mixins = appliedMixins();
        System.out.println("Mixins applied: " + mixins.size() + " " + mixins);
        System.out.println("Mods: " + ModList.all().stream().map(mod -> mod.get("id").getAsString()).toList());
        class_2378<class_1887> enchantments = server.method_30611().method_30530(class_7924.field_41265);
        for (JsonObject mod : ModList.all()) {
            String id = mod.get("id").getAsString();
            System.out.println(id + ": " + count(class_7923.field_41178, id) + " items, " + count(class_7923.field_41175, id) + " blocks, "
                    + count(class_7923.field_44687, id) + " item groups, " + count(enchantments, id) + " enchantments found in the data, "
                    + count(class_7923.field_41187, id) + " screen handlers, " + count(class_7923.field_41195, id) + " villager professions");
        }
    }

    /** Calls every mod's main entrypoints, then its client ones, once per process (the game starts once). */
    public static synchronized void initialize() throws ReflectiveOperationException {
        if (initialized) {
            return;
        }
        initialized = true;
        for (String name : ModList.entrypoints("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        // Client entrypoints run right after the main ones in this same process, whereas Fabric
        // Loader runs them only on a physical client.
        for (String name : ModList.entrypoints("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    /** Starts the game, then runs each mod's fabric-datagen entrypoints and writes what its providers generate. */
    public static void datagen(Path output) throws Exception {
        initialize();
        for (JsonObject mod : ModList.all()) {
            List<String> entrypoints = ModList.entrypoints(mod, "fabric-datagen");
            if (entrypoints.isEmpty()) {
                continue;
            }
            FabricDataGenerator generator = new FabricDataGenerator(output, mod.get("id").getAsString(),
                    CompletableFuture.completedFuture(new class_5455.Simple()));
            for (String name : entrypoints) {
                ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(generator);
            }
            generator.method_10315();
        }
    }

    /** Loads every class that the mods' mixins target and lists the mixins that the runtime applied to them. */
    public static List<String> appliedMixins() throws Exception {
        TreeSet<String> targets = new TreeSet<>();
        TreeSet<String> mixins = new TreeSet<>();
        for (String name : ModList.mixinConfigs()) {
            JsonObject config;
            try (InputStream in = ClassLoader.getSystemResourceAsStream(name)) {
                config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            for (String list : new String[] {"mixins", "client", "server"}) {
                for (JsonElement mixin : config.has(list) ? config.getAsJsonArray(list) : new JsonArray()) {
                    String className = config.get("package").getAsString() + "." + mixin.getAsString();
                    mixins.add(className);
                    String path = className.replace('.', '/') + ".class";
                    ClassNode node = new ClassNode();
                    try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
                        new ClassReader(in.readAllBytes()).accept(node, ClassReader.SKIP_CODE);
                    }
                    for (AnnotationNode annotation : node.invisibleAnnotations) {
                        for (int i = 0; annotation.desc.endsWith("/Mixin;") && i < annotation.values.size(); i += 2) {
                            if (!List.of("value", "targets").contains(annotation.values.get(i))) {
                                continue;
                            }
                            for (Object value : (List<?>) annotation.values.get(i + 1)) {
                                targets.add(value instanceof Type type ? type.getClassName() : value.toString().replace('/', '.'));
                            }
                        }
                    }
                }
            }
        }
        // A member that a mixin merged into its target carries @MixinMerged; an accessor adds its interface.
        TreeSet<String> applied = new TreeSet<>();
        for (String target : targets) {
            Class<?> type = Class.forName(target);
            Stream.of(type.getInterfaces()).map(Class::getName).filter(mixins::contains).forEach(applied::add);
            Stream.concat(Stream.of(type.getDeclaredMethods()), Stream.of(type.getDeclaredFields()))
                    .map(member -> ((AccessibleObject) member).getAnnotation(MixinMerged.class))
                    .filter(merged -> merged != null).forEach(merged -> applied.add(merged.mixin()));
        }
        return applied.stream().map(name -> name.substring(name.lastIndexOf('.') + 1)).toList();
    }

    /**
     * Only a class name with a public no-argument constructor works here, while Fabric Loader's
     * default adapter also accepts a static field or method written as Class::member, and other
     * language adapters can be declared.
     */
    private static Object create(String name) throws ReflectiveOperationException {
        return Class.forName(name).getDeclaredConstructor().newInstance();
    }

    private static long count(class_2378<?> registry, String namespace) {
        return registry.method_10220().filter(value -> namespace.equals(((class_2378) registry).method_10221(value).method_12836())).count();
    }
}
