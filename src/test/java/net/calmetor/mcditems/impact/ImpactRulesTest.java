/*
 * Tests that impact enchantments apply in a fixed order, keep timers based on server ticks, and
 * respect their caps and charges. Each test starts from a fresh Arena, and every swing first runs
 * 11 ticks, so the Void Strike and Echo figures follow from that spacing.
 */
package net.calmetor.mcditems.impact;

import static net.calmetor.mcditems.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.DynamoDataHandler;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules the impact enchantments rest on: their order, their timers, their caps and charges. */
class ImpactRulesTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    @Test
    void laterEffectsReadTheHealthEarlierOnesLeft() {
        Arena arena = new Arena();
        arena.hold(ModItems.DAGGER, EXPLODING, 1);
        float a = (float) arena.damage();
        class_1642 hurt = arena.spawn(class_1299.field_6051, 0.5, 2.5);
        class_1642 beside = arena.spawn(class_1299.field_6051, 1.5, 2.5);
        // a + 6 health leaves 6 after a plain hit, so Exploding alone sees no kill. Committed III,
        // listed first, adds enough for the same hit to kill, and beside then loses a, Exploding
        // I's amount.
        hurt.method_6033(a + 6);
        arena.swing(hurt);
        assertEquals(20, beside.method_6032(), "no killing blow, no explosion");

        arena.hold(ModItems.DAGGER, COMMITTED, 3, EXPLODING, 1);
        class_1642 hurtToo = arena.spawn(class_1299.field_6051, 0.5, 2.5);
        hurtToo.method_6033(a + 6);
        arena.swing(hurtToo);
        assertEquals(20 - a, beside.method_6032(), 1e-4f, "Committed's hit first brings it within a killing blow");
    }

    @Test
    void voidMarksAndEchoesKeepTheirTime() {
        Arena arena = new Arena();
        arena.hold(ModItems.DAGGER, VOID_STRIKE, 1);
        float a = (float) arena.damage();
        class_1642 zombie = arena.tough(class_1299.field_6051, 0.5, 2.5);
        arena.swing(zombie);
        // The second swing lands 11 ticks after the mark, giving a times 1 + 22/60, about 1.37a.
        // The 60f keeps the division in floats instead of truncating to 0.
        assertEquals(a * (1 + 2 * 11 / 60f), arena.swing(zombie), 1e-4f, "the collapse grows with the ticks since the mark");
        class_1560 enderman = arena.tough(class_1299.field_6091, 0.5, 2.5);
        assertEquals(2 * a, arena.swing(enderman) + arena.swing(enderman), 1e-4f, "endermen are never marked");

        Arena fresh = new Arena();
        fresh.hold(ModItems.DAGGER, ECHO, 1);
        class_1642 echoed = fresh.tough(class_1299.field_6051, 0.5, 2.5);
        // Swings land at ticks 12, 23, and so on up to 221 of the fresh server, so echoes come at
        // ticks 111 and 221: two among the 19 later swings.
        assertEquals(a, fresh.swing(echoed), "Echo I: no echo in a server's first 100 ticks");
        assertEquals(2, Arena.times(19, () -> fresh.swing(echoed) == 2 * a), "then one per 100 ticks from the last echo, swings 11 ticks apart");
    }

    @Test
    void capsAndCharges() {
        Arena arena = new Arena();
        // Ten killing blows with Busy Bee III, each on a mob left at 1 health, still leave the
        // class_4466 count at the 3 spawned here.
        for (int i = 0; i < 3; i++) arena.spawn(class_1299.field_20346, 8.5, 2.5 + i);
        arena.spawn(class_1299.field_6128, 5.5, 2.5);
        arena.hold(ModItems.DAGGER, BUSY_BEE, 3);
        for (int i = 0; i < 10; i++) {
            class_1642 doomed = arena.spawn(class_1299.field_6051, 0.5, 2.5);
            doomed.method_6033(1);
            arena.swing(doomed);
        }
        assertEquals(3, arena.world.entities().stream().filter(e -> e instanceof class_4466).count(), "no bee joins three living ones");

        // The Dynamo stack moves to the field_5810 hand while the main hand holds a plain dagger.
        // The roll charges one stack, yet the hit deals plain a and still spends the charge.
        class_1799 dynamo = arena.hold(ModItems.DAGGER, DYNAMO, 1);
        arena.hold(ModItems.DAGGER);
        arena.player.method_6122(class_1268.field_5810, dynamo);
        arena.roll();
        float a = (float) arena.damage();
        class_1642 zombie = arena.tough(class_1299.field_6051, 0.5, 2.5);
        assertEquals(1, ((DynamoDataHandler) arena.player).getDynamoStacks(), "a roll charges Dynamo in either hand");
        assertEquals(a, arena.swing(zombie), "only a main-hand Dynamo spends its charge as damage");
        assertEquals(0, ((DynamoDataHandler) arena.player).getDynamoStacks(), "yet any melee hit spends it");

        arena.hold(ModItems.DAGGER, FREEZING, 5);
        arena.swing(zombie);
        // 100 ticks is 5 seconds at 20 ticks per second, and this cap holds even at Freezing V.
        assertEquals(100, Arena.ticks(zombie, class_1294.field_5901), "Freezing lasts 5 s at most");
    }
}
