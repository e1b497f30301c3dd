/*
 * Checks the rewards that three dagger enchantments give the attacker in a test arena: Soul Siphon
 * adds souls, Radiance heals the attacker and nearby passive mobs, and Rushdown grants a timed
 * effect on a kill. Each section calls hold to re-equip the dagger with one enchantment, then
 * swings at spawned mobs. The chance-based sections run repeated trials through Arena.times and
 * accept a wide band of successes, so an ordinary random spread does not fail the test. Souls stay
 * on the player across trials, so the final total is checked against the success count.
 */
package net.calmetor.mcditems.impact;

import static net.calmetor.mcditems.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.SoulDataHandler;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The enchantments that reward the attacker: souls, heals, speed. */
class RewardsTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    @Test
    void attackerRewards() {
        Arena arena = new Arena();
        class_3222 player = arena.player;
        SoulDataHandler souls = (SoulDataHandler) player;
        arena.hold(ModItems.DAGGER, SOUL_SIPHON, 2);
        class_1642 drained = arena.tough(class_1299.field_6051, 0.5, 2.5);
        int siphons = Arena.times(10, () -> {
            int before = souls.getSouls();
            arena.swing(drained);
            return souls.getSouls() == before + 3;
        });
        // The band is wide on purpose: 60% of 10 trials is 6 expected, and anything from 3 to 9
        // passes.
        assertTrue(siphons > 2 && siphons < 10, "Soul Siphon II: 3 souls on 60% of hits, here " + siphons);
        // A successful trial adds exactly 3 souls and the others are expected to add none, so 4
        // successes must leave 12 souls.
        assertEquals(3 * siphons, souls.getSouls());
        // The soul count read through the client-side player must match the server-side count.
        assertEquals(souls.getSouls(), ((SoulDataHandler) class_310.method_1551().field_1724).getSouls(), "the client is told");

        arena.hold(ModItems.DAGGER, RADIANCE, 2);
        class_4466 bee = arena.spawn(class_1299.field_20346, 2.5, 0.5);
        class_1642 zombie = arena.spawn(class_1299.field_6051, -1.5, 0.5);
        int heals = Arena.times(20, () -> {
            // Health is reset at the start of each trial so a heal shows as exactly 16, which is
            // 10 plus Radiance's 6.
            player.method_6033(10);
            bee.method_6033(2);
            zombie.method_6033(2);
            arena.swing(drained);
            assertEquals(2, zombie.method_6032(), "Radiance heals no hostile");
            // Both sides subtract their reset values, so the bee and the player must gain the same
            // amount: 0 on a miss and 6 on a heal.
            assertEquals(player.method_6032() - 10, bee.method_6032() - 2, "it heals passive mobs nearby as the attacker");
            return player.method_6032() == 16;
        });
        assertTrue(heals > 1 && heals < 14, "Radiance II: 6 health on 30% of hits, here " + heals);

        arena.hold(ModItems.DAGGER, RUSHDOWN, 2);
        arena.swing(arena.spawn(class_1299.field_6051, 0.5, 2.5));
        assertFalse(player.method_6059(class_1294.field_5904), "Rushdown: nothing without a kill");
        class_1642 doomed = arena.spawn(class_1299.field_6051, 0.5, 2.5);
        // Health equal to the value arena.damage reports makes this swing the kill, unlike the
        // unhurt mob struck just before.
        doomed.method_6033((float) arena.damage());
        arena.swing(doomed);
        // 40 ticks is 2 seconds at 20 ticks per second.
        assertEquals(40, Arena.ticks(player, class_1294.field_5904), "Rushdown II: 2 s of speed on a kill");
        assertEquals(4, player.method_6112(class_1294.field_5904).method_5578());
    }
}
