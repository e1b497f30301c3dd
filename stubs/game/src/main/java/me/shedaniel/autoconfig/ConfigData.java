// Stand-in for Cloth Config's ConfigData (me.shedaniel.autoconfig.ConfigData): marks a config class.
package me.shedaniel.autoconfig;

public interface ConfigData {
}
