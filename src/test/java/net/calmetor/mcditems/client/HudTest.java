/*
 * Renders the in-game HUD into a recording context and checks the mod's own textures by width, x
 * and y, along with the bar labels, the stats panel and the raised held-item name. A further check
 * is that no vanilla heart, food or armor sprite is drawn at all. The tests use the ClientRig
 * helpers hud, drawn, texts and hold, and the box helper below turns a draw into one comparable
 * list.
 */
package net.calmetor.mcditems.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.SoulDataHandler;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_332;
import org.junit.jupiter.api.Test;

/** The in-game HUD draws the mod's bars and stats panel in place of vanilla's hearts, food and armor. */
class HudTest extends ClientRig {
    /**
     * Texture ids that drawn() matches against recorded draws, one per bar.
     */
    static final String HEALTH = "mcditems:textures/gui/health_bar.png", HUNGER = "mcditems:textures/gui/hunger_bar_progress.png",
            ABSORPTION = "mcditems:textures/gui/absorption_bar_progress.png", SOULS = "mcditems:textures/gui/soul_bar_progress.png";

    @Test
    void hudDrawsBarsAndPanelAndHidesVanillaStatusBars() {
        hold(class_1268.field_5808, new class_1799(ModItems.DAGGER));
        ((SoulDataHandler) me).setSouls(25);
        class_332 hud = hud();
        // 427 x 240 scaled screen: bars at x 122, health at y 196, hunger 188, souls 180
        assertEquals(List.of(182, 122, 196), box(drawn(hud, HEALTH).get(0)));
        assertEquals(List.of(182, 122, 188), box(drawn(hud, HUNGER).get(0)));
        // 25 souls out of a cap of 50 gives half of 182, that is 91 px.
        assertEquals(List.of(91, 122, 180), box(drawn(hud, SOULS).get(0)));
        assertTrue(texts(hud).contains("20 / 20 §f\uE081"));
        assertTrue(texts(hud).contains("25/50§f \uE06C"));
        assertTrue(hud.drawn.stream().noneMatch(d -> String.valueOf(d.what()).matches("minecraft:hud/(heart|food|armor).*")));
        assertTrue(texts(hud).stream().anyMatch(t -> t.contains("Attack Damage")));
        // The first recorded fill is the stats panel's background, and StatsKeyTest also finds the
        // panel by this colour.
        assertEquals(0x90000000, hud.drawn.stream().filter(d -> d.kind().equals("fill")).findFirst().orElseThrow().color());
        class_332.Drawn name = hud.drawn.stream().filter(d -> ModItems.DAGGER.method_7876().equals(d.what())).findFirst().orElseThrow();
        // pose()[1] is the y translation that was active when the name was drawn.
        assertEquals(-15f, name.pose()[1]); // the held item's name is lifted over the bars
        assertTrue(hud.method_51448().method_22911());
    }

    /**
     * Puts width, x and y in one list so that a single assertion checks a bar's size and position.
     */
    static List<Integer> box(class_332.Drawn d) {
        return List.of(d.width(), d.x(), d.y());
    }

    @Test
    void absorptionAndSaturationOverflowWrapOntoTheRightEndOfTheirBars() {
        // Health 15 of 20 gives floor(182 * 15 / 20) = 136 px of red fill.
        me.method_6033(15f);
        me.method_6073(10f);
        class_332 hud = hud();
        // 122 + 136 = 258 is where the absorption overlay starts.
        assertEquals(List.of(136, 122, 196), box(drawn(hud, HEALTH).get(0)));
        List<class_332.Drawn> absorption = drawn(hud, ABSORPTION);
        // health: 46 px after the fill, then 45 px drawn back from the right edge; hunger (20 food, 5 saturation): 45 px
        assertEquals(List.of(46, 258, 196), box(absorption.get(0)));
        assertEquals(List.of(45, 259, 196), box(absorption.get(1)));
        // The wrapped part samples the texture from u 137 (182 - 45), so it shows the right end of
        // the bar image.
        assertEquals(137f, absorption.get(1).u());
        // Saturation 5 of 20 is floor(45.5) = 45 px, drawn from the right end of the hunger bar.
        assertEquals(List.of(45, 259, 188), box(absorption.get(2)));
        // pose()[2] is the z offset of that draw.
        assertEquals(10f, absorption.get(2).pose()[2]);
        assertTrue(texts(hud).contains("15 §e(+10)§f / 20 §f\uE081"));
        assertTrue(texts(hud).contains("20 §e(+5)§f / 20 §f\uE082"));
    }

    @Test
    void panelShowsRangedStatsForABowAndNoSoulBarWithoutSouls() {
        // A ranged weapon switches the panel to ranged damage and draw speed and leaves out the
        // melee attack speed line.
        hold(class_1268.field_5808, new class_1799(ModItems.SHORT_BOW));
        class_332 hud = hud();
        List<String> texts = texts(hud);
        assertTrue(texts.contains("§6🏹 §7Ranged Damage: §67.0"));
        assertTrue(texts.contains("§e🏹 §7Draft Speed: §e1.50x"));
        assertTrue(texts.stream().noneMatch(t -> t.contains("Attack Speed")));
        // With 0 of 50 souls the soul bar draws only its backgrounds and never the progress
        // texture.
        assertEquals(3, drawn(hud, "minecraft:hud/experience_bar_background").size()); // souls 0 of 50: background only
        assertTrue(drawn(hud, SOULS).isEmpty());
    }
}
