/*
 * Checks damage bonuses that dagger enchantments add to the struck target, each measured from the
 * swing damage that swing returns. The first test covers fixed bonuses: a hurt-target bonus, a
 * flat bonus against one mob type, an offhand pairing, roll stacks and an invisibility opener. The
 * second test covers chance-based and timed bonuses. Results are compared as multiples of the
 * baseline a from arena.damage, with a 1e-4 tolerance. Most sections strike a fresh tough mob, so
 * no earlier hit or mark carries over into the check.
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

/** The enchantments that hit the struck target again: a melee swing's damage plus their bonus. */
class TargetDamageTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    @Test
    void bonusHits() {
        Arena arena = new Arena();
        class_3222 player = arena.player;
        arena.hold(ModItems.DAGGER, COMMITTED, 1);
        float a = (float) arena.damage();
        class_1642 zombie = arena.spawn(class_1299.field_6051, 0.5, 2.5);
        assertEquals(a, arena.swing(zombie), 1e-4f, "Committed: no bonus on an unhurt target");
        // The first swing hurt the zombie, so this one gets the bonus: with a at 4, it deals 6.
        assertEquals(a * 1.5f, arena.swing(zombie), 1e-4f, "Committed I: +50% on a hurt one");

        arena.hold(ModItems.DAGGER, ILLAGERS_BANE, 2);
        // Level II adds a flat 10 against the field_6117 mob type and nothing against the zombie.
        assertEquals(a + 10, arena.swing(arena.spawn(class_1299.field_6117, 0.5, 2.5)), 1e-4f);
        assertEquals(a, arena.swing(arena.spawn(class_1299.field_6051, 0.5, 2.5)), 1e-4f, "Illager's Bane spares others");

        arena.hold(ModItems.DAGGER, DUAL_WIELDING, 2);
        player.method_6122(class_1268.field_5810, new class_1799(ModItems.DAGGER));
        // A second dagger in the offhand gives the 20% bonus. Swapping the offhand to a sickle
        // removes it.
        assertEquals(a * 1.2f, arena.swing(arena.tough(class_1299.field_6051, 0.5, 2.5)), 1e-4f, "Dual Wielding II with the pair");
        player.method_6122(class_1268.field_5810, new class_1799(ModItems.SICKLE));
        assertEquals(a, arena.swing(arena.tough(class_1299.field_6051, 0.5, 2.5)), 1e-4f, "no bonus with another offhand item");

        arena.hold(ModItems.DAGGER, DYNAMO, 1);
        // Three rolls give three stacks: 1 + 3 × 0.1 = 1.3 times a.
        for (int roll = 0; roll < 3; roll++) arena.roll();
        assertEquals(a * 1.3f, arena.swing(arena.tough(class_1299.field_6051, 0.5, 2.5)), 1e-4f, "Dynamo: +10% per stack a roll gave");

        arena.hold(ModItems.DAGGER, AMBUSH, 2);
        player.method_6092(new class_1293(class_1294.field_5905, 100));
        // Level II from invisibility multiplies the hit by 2.5, and the same hit then removes the
        // invisibility.
        assertEquals(a * 2.5f, arena.swing(arena.tough(class_1299.field_6051, 0.5, 2.5)), 1e-4f, "Ambush II from invisibility");
        assertFalse(player.method_6059(class_1294.field_5905), "the hit ends the invisibility");
    }

    @Test
    void chancesAndTimings() {
        Arena arena = new Arena();
        arena.hold(ModItems.DAGGER, CRITICAL_HIT, 2);
        float a = (float) arena.damage();
        class_1642 zombie = arena.tough(class_1299.field_6051, 0.5, 2.5);
        // A crit shows as 3a, meaning the hit plus twice its damage again. About 8 of 40 are
        // expected, and the bounds accept 3 to 15.
        int crits = Arena.times(40, () -> arena.swing(zombie) == 3 * a);
        assertTrue(crits > 2 && crits < 16, "Critical Hit II: a hit for twice the damage on about 20% of hits, here " + crits);

        arena.hold(ModItems.DAGGER, ENIGMA_RESONATOR, 3);
        ((SoulDataHandler) arena.player).setSouls(50);
        class_1642 resonating = arena.tough(class_1299.field_6051, 0.5, 2.5);
        // The same 3a outcome at about 25% with 50 souls: 10 of 40 are expected, and the bounds
        // accept 4 to 17.
        int resonances = Arena.times(40, () -> arena.swing(resonating) == 3 * a);
        assertTrue(resonances > 3 && resonances < 18, "Enigma Resonator III at 50 souls: about 25%, here " + resonances);
        assertEquals(50, ((SoulDataHandler) arena.player).getSouls(), "souls are read, not spent");

        arena.hold(ModItems.DAGGER, VOID_STRIKE, 1);
        class_1642 marked = arena.tough(class_1299.field_6051, 0.5, 2.5);
        assertEquals(a, arena.swing(marked), 1e-4f, "Void Strike: the first hit marks");
        // The mark needs 60 ticks before the second hit collapses it.
        arena.tick(60);
        assertEquals(3 * a, arena.swing(marked), 1e-4f, "the second collapses the mark: +2x after 60 ticks");
        assertEquals(a, arena.swing(marked), 1e-4f, "the next marks again");

        arena.hold(ModItems.DAGGER, ECHO, 5);
        class_1642 echoed = arena.tough(class_1299.field_6051, 0.5, 2.5);
        // With no tick call between these swings, the test expects the pattern double, single,
        // double from swing itself.
        assertEquals(2 * a, arena.swing(echoed), 1e-4f, "Echo repeats the hit");
        assertEquals(a, arena.swing(echoed), 1e-4f, "Echo V waits 20 ticks");
        assertEquals(2 * a, arena.swing(echoed), 1e-4f);
    }
}
