// Stand-in for Cloth Config's GsonConfigSerializer (me.shedaniel.autoconfig.serializer.GsonConfigSerializer): the
// config is config/<name>.json under the working directory (the game directory), written with pretty-printing Gson;
// reading a missing file gives the defaults (the class's no-argument constructor).
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Config definition;
    private final Class<T> configClass;
    private final Gson gson;

    public GsonConfigSerializer(Config definition, Class<T> configClass) {
        this.definition = definition;
        this.configClass = configClass;
        this.gson = new GsonBuilder().setPrettyPrinting().create();
    }

    /**
     * The path is resolved against the process's working directory, whereas Cloth Config takes its
     * config folder from the mod platform; so a run started elsewhere reads and writes a different
     * config folder.
     */
    private Path getConfigPath() {
        return Path.of("config").resolve(definition.name() + ".json");
    }

    @Override
    public void serialize(T config) throws SerializationException {
        Path path = getConfigPath();
        try {
            Files.createDirectories(path.getParent());
            try (BufferedWriter writer = Files.newBufferedWriter(path)) {
                gson.toJson(config, writer);
            }
        } catch (IOException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T deserialize() throws SerializationException {
        Path path = getConfigPath();
        if (!Files.exists(path)) {
            return createDefault();
        }
        try (BufferedReader reader = Files.newBufferedReader(path)) {
            T config = gson.fromJson(reader, configClass);
            return config != null ? config : createDefault();
        } catch (IOException | RuntimeException e) {
            throw new SerializationException(e);
        }
    }

    @Override
    public T createDefault() {
        try {
            Constructor<T> constructor = configClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
