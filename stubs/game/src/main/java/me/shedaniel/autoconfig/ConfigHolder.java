// Stand-in for Cloth Config's ConfigHolder (me.shedaniel.autoconfig.ConfigHolder): holds the loaded config object;
// load reads the file again (false, and the defaults, when it fails), save writes the config back.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
    T getConfig();

    boolean load();

    void save();
}
