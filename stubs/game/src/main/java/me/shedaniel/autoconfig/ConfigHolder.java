// Stand-in for Cloth Config's ConfigHolder (me.shedaniel.autoconfig.ConfigHolder): holds the loaded config object.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
    T getConfig();
}
