// Stand-in for Cloth Config's ConfigManager (me.shedaniel.autoconfig.ConfigManager): the holder AutoConfig.register
// makes. It loads through the serializer at once (defaults when there is no file) and saves what it loaded back, so
// the file exists afterwards; a file that fails to load leaves the defaults in place.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public final class ConfigManager<T extends ConfigData> implements ConfigHolder<T> {
    private final Class<T> configClass;
    private final ConfigSerializer<T> serializer;
    private T config;

    ConfigManager(Class<T> configClass, ConfigSerializer<T> serializer) {
        this.configClass = configClass;
        this.serializer = serializer;
        if (load()) {
            save();
        }
    }

    @Override
    public boolean load() {
        try {
            config = serializer.deserialize();
            return true;
        } catch (ConfigSerializer.SerializationException e) {
            System.err.println("[AutoConfig] Failed to load config '" + configClass + "', using default! " + e.getMessage());
            config = serializer.createDefault();
            return false;
        }
    }

    @Override
    public void save() {
        try {
            serializer.serialize(config);
        } catch (ConfigSerializer.SerializationException e) {
            System.err.println("[AutoConfig] Failed to save config '" + configClass + "'! " + e.getMessage());
        }
    }

    @Override
    public T getConfig() {
        return config;
    }
}
