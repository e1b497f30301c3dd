package net.calmetor.mcditems.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

/**
 * Read at runtime through the AutoConfig holder registered under this name.
 */
@Config(name = "mcditems")
public class ModConfigs implements ConfigData {

    /**
     * Activa o desactiva la barra personalizada de salud de RPG.
     */
    @ConfigEntry.Gui.Tooltip
    public boolean enableRpgHealthBar = true;

    /**
     * Activa o desactiva el panel de estadísticas del jugador.
     */
    public boolean showStatsPanel = true;

    /**
     * Obtiene la instancia actual de la configuración del mod en tiempo de ejecución.
     */
    public static ModConfigs get() {
        // Call only after this class is registered with AutoConfig, because the holder is looked
        // up by class on every call.
        return AutoConfig.getConfigHolder(ModConfigs.class).getConfig();
    }
}
