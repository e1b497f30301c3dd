/*
 * Checks that the start wrote config/mcditems.json with both options on, then rewrites the file,
 * reloads it and renders the HUD to see each option take effect; the file is restored afterwards
 * so later tests see the defaults.
 */
package net.calmetor.mcditems.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import net.calmetor.mcditems.config.ModConfigs;
import net.minecraft.class_332;
import org.junit.jupiter.api.Test;

/** The file config/mcditems.json is written with the defaults at start, read back, and the HUD obeys it. */
class ConfigTest extends ClientRig {
    static final Path FILE = Path.of("config", "mcditems.json");

    @Test
    void configFileIsWrittenReadBackAndObeyed() throws Exception {
        ConfigHolder<ModConfigs> holder = AutoConfig.getConfigHolder(ModConfigs.class);
        // Parsed JSON is compared, so spacing and key order in the file do not matter.
        assertEquals(JsonParser.parseString("{\"enableRpgHealthBar\":true,\"showStatsPanel\":true}"),
                JsonParser.parseString(Files.readString(FILE)));
        try {
            Files.writeString(FILE, "{\"enableRpgHealthBar\": false, \"showStatsPanel\": true}");
            assertTrue(holder.load());
            assertFalse(ModConfigs.get().enableRpgHealthBar);
            class_332 hud = hud();
            // With the RPG health bar off, the HUD draws the ten usual heart and food icons and
            // nothing from the mod's namespace.
            assertEquals(10, drawn(hud, "minecraft:hud/heart/full").size());
            assertEquals(10, drawn(hud, "minecraft:hud/food_full").size());
            assertTrue(hud.drawn.stream().noneMatch(d -> String.valueOf(d.what()).startsWith("mcditems:")));
            assertTrue(hud.drawn.stream().noneMatch(d -> d.kind().equals("fill"))); // the panel sits inside the RPG HUD

            Files.writeString(FILE, "{\"enableRpgHealthBar\": true, \"showStatsPanel\": false}");
            holder.load();
            hud = hud();
            // With it back on, the single health texture is drawn, but the stats panel's fill is
            // gone.
            assertEquals(1, drawn(hud, HudTest.HEALTH).size());
            assertTrue(hud.drawn.stream().noneMatch(d -> d.kind().equals("fill")));
        } finally {
            // Runs even if an assert fails, so a broken test cannot leave an edited file for the
            // others.
            Files.delete(FILE);
            assertTrue(holder.load()); // absent: the defaults, written back
            holder.save();
        }
        assertTrue(ModConfigs.get().enableRpgHealthBar && ModConfigs.get().showStatsPanel);
    }
}
