// Stand-in for Cloth Config's AutoConfig (me.shedaniel.autoconfig.AutoConfig): register makes the holder of a @Config
// class with the given serializer (the holder loads the config at once and saves it back), getConfigHolder finds it.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    private static final Map<Class<? extends ConfigData>, ConfigHolder<?>> holders = new HashMap<>();

    private AutoConfig() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        Objects.requireNonNull(configClass);
        ConfigHolder<?> holder = holders.get(configClass);
        if (holder == null) {
            throw new RuntimeException(String.format("Config '%s' has not been registered!", configClass));
        }
        return (ConfigHolder<T>) holder;
    }

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> serializerFactory) {
        Objects.requireNonNull(configClass);
        Objects.requireNonNull(serializerFactory);
        if (holders.containsKey(configClass)) {
            throw new RuntimeException(String.format("Config '%s' already registered", configClass));
        }
        Config definition = configClass.getAnnotation(Config.class);
        if (definition == null) {
            throw new RuntimeException(String.format("No @Config annotation on %s!", configClass));
        }
        ConfigHolder<T> holder = new ConfigManager<>(configClass, serializerFactory.create(definition, configClass));
        holders.put(configClass, holder);
        return holder;
    }
}
