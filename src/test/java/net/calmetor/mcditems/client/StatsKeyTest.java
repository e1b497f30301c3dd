/*
 * Simulates presses of the stats key, then one client tick, and reads the result from the
 * visibility flag, the HUD's panel fill and the world's recorded sounds. The panel starts visible,
 * and each press handled in a tick flips it once and plays a click. press always runs exactly one
 * tick after queuing its presses.
 */
package net.calmetor.mcditems.client;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1937;
import net.minecraft.class_304;
import net.minecraft.class_3417;
import net.minecraft.class_3675;
import org.junit.jupiter.api.Test;

/** Each press of the stats key, seen at the end of a client tick, toggles the stats panel with a click. */
class StatsKeyTest extends ClientRig {
    /**
     * Each loop pass registers one press of the same key, and the single tick that follows handles
     * all of them.
     */
    void press(int times) {
        for (int i = 0; i < times; i++) class_304.method_1420(class_3675.class_307.field_1668.method_1447(79));
        client.method_1574();
    }

    boolean panelDrawn() {
        // Detects the panel by the fill colour that HudTest asserts for its background.
        return hud().drawn.stream().anyMatch(d -> d.kind().equals("fill") && d.color() == 0x90000000);
    }

    @Test
    void pressingOTogglesThePanelWithAClick() {
        assertTrue(panelDrawn());
        press(1);
        assertFalse(ModKeyBindings.isVisible);
        assertFalse(panelDrawn());
        // The latest recorded sound is the click, played at pitch 1.1.
        class_1937.Sound click = client.field_1687.sounds().get(client.field_1687.sounds().size() - 1);
        assertEquals(class_3417.field_15015.comp_349(), click.sound());
        assertEquals(1.1f, click.pitch());
        press(1);
        assertTrue(panelDrawn());
    }

    @Test
    void twoPressesInOneTickCancelOutButBothClick() {
        int sounds = client.field_1687.sounds().size();
        // Two presses flip visibility twice, so the panel ends visible, but each press still adds
        // its own click.
        press(2);
        assertTrue(ModKeyBindings.isVisible);
        assertEquals(sounds + 2, client.field_1687.sounds().size());
    }
}
