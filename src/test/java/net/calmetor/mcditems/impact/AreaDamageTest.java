/*
 * A single test equips a dagger with one area enchantment at a time, spawns field_6051 mobs at set
 * spots and swings at one of them. It then checks how much health each bystander lost, measured
 * against the player's attack damage a. Mobs from earlier steps stay in the world, so each step's
 * group sits 10 z or more from the last. The Swirling and Shockwave steps share the behind and
 * ahead mobs, so their losses add up.
 */
package net.calmetor.mcditems.impact;

import static net.calmetor.mcditems.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModItems;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The enchantments that hurt what stands around the target or the attacker. */
class AreaDamageTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    /**
     * This is method_6063() minus current health, the whole loss since spawn, so a mob hit in two
     * steps reports the sum.
     */
    static float lost(class_1309 mob) {
        return mob.method_6063() - mob.method_6032();
    }

    @Test
    void areaHits() {
        Arena arena = new Arena();
        arena.hold(ModItems.DAGGER, EXPLODING, 3);
        // a is read after hold has ticked the server once with the dagger in hand.
        float a = (float) arena.damage();
        class_1642 doomed = arena.spawn(class_1299.field_6051, 0.5, 2.5);
        class_1642 beside = arena.spawn(class_1299.field_6051, 1.5, 2.5);
        class_1642 apart = arena.spawn(class_1299.field_6051, 2.5, 2.5);
        // Health 5 makes the swing a killing blow. beside is 1 block from it and gets 2a, while
        // apart is 2 blocks away and gets nothing.
        doomed.method_6033(5);
        arena.swing(doomed);
        assertEquals(2 * a, lost(beside), 1e-4f, "Exploding III on a killing blow: 2x within 1.5 blocks");
        assertEquals(0, lost(apart));

        arena.hold(ModItems.DAGGER, SHARED_PAIN, 1);
        class_1642 weak = arena.spawn(class_1299.field_6051, 0.5, 10.5);
        class_1642 sharer = arena.spawn(class_1299.field_6051, 4.0, 10.5);
        // weak has 3 health, so a hit of a overflows by a - 3, which sharer takes from 3.5 blocks
        // away.
        weak.method_6033(3);
        arena.swing(weak);
        assertEquals(a - 3, lost(sharer), 1e-4f, "Shared Pain passes on the overflow");

        arena.hold(ModItems.DAGGER, SHATTERING_IMPACT, 1);
        class_1642 struck = arena.spawn(class_1299.field_6051, 0.5, 20.5);
        class_1642 shaken = arena.spawn(class_1299.field_6051, 3.0, 20.5);
        class_1642 untouched = arena.spawn(class_1299.field_6051, 4.0, 20.5);
        arena.swing(struck);
        assertEquals(a, lost(shaken), 1e-4f, "Shattering Impact I: the full damage within 3 blocks");
        assertEquals(0, lost(untouched));

        arena.hold(ModItems.DAGGER, WIDE_SWEEP, 1);
        class_1642 swept = arena.spawn(class_1299.field_6051, 2.5, 30.5);
        arena.swing(arena.spawn(class_1299.field_6051, 0.5, 30.5));
        assertEquals(a / 2, lost(swept), 1e-4f, "Wide Sweep: half the damage within 2.5 blocks");
        assertTrue(swept.method_18798().field_1350 > 0, "knocked along the attacker's facing");

        class_1642 behind = arena.spawn(class_1299.field_6051, 0.5, -2.5);
        class_1642 ahead = arena.spawn(class_1299.field_6051, 0.5, 8.5);
        arena.hold(ModItems.DAGGER, SWIRLING, 1);
        arena.swing(arena.spawn(class_1299.field_6051, 0.5, 1.5));
        // behind is 3 blocks behind the player at z 0.5, and ahead is 8 blocks in front, so only
        // behind is in reach.
        assertEquals(a * 0.3f, lost(behind), 1e-4f, "Swirling I: 30% within 3.5 blocks of the attacker");
        assertTrue(behind.method_18798().field_1350 < 0, "pushed away from the attacker");
        assertEquals(0, lost(ahead));

        arena.hold(ModItems.DAGGER, SHOCKWAVE, 1);
        arena.swing(arena.spawn(class_1299.field_6051, 0.5, 1.5));
        assertEquals(a * 0.4f, lost(ahead), 1e-4f, "Shockwave I: 40% along the look, once");
        // behind still shows only the 0.3a from Swirling, and ahead has taken 0.4a just once.
        assertEquals(a * 0.3f, lost(behind), 1e-4f, "not behind");

        arena.hold(ModItems.DAGGER, THUNDERING, 1);
        class_1642 lit = arena.tough(class_1299.field_6051, 0.5, 40.5);
        class_1642 near = arena.tough(class_1299.field_6051, 2.0, 40.5);
        // The tough mobs have 1000 health, so they survive all 20 swings. A trial counts when
        // near, 1.5 blocks from lit, loses exactly a / 2, and the bounds of 7 to 18 surround the
        // expected 12.
        int strikes = Arena.times(20, () -> {
            float before = near.method_6032();
            arena.swing(lit);
            return before - near.method_6032() == a / 2;
        });
        assertTrue(strikes > 6 && strikes < 19, "Thundering I strikes on 60% of hits, for half the damage within 2 blocks; here " + strikes);
        assertNull(near.method_6065(), "from the lightning, not the player");
    }
}
