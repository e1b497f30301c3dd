/*
 * Checks the status effects that dagger enchantments put on the struck mob and on mobs around it.
 * assertEffect is the shared check: the effect must be present with an exact remaining duration
 * and amplifier, so it has to run right after the swing, before ticking shortens the duration.
 * Stunning, Freezing and Weakening are checked after one swing each. Chains is chance-based, so it
 * is first sampled over 20 swings, then swung until one hold happens, and only then is its reach
 * around the target checked.
 */
package net.calmetor.mcditems.impact;

import static net.calmetor.mcditems.ModEnchantments.*;
import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModItems;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The enchantments that put status effects on what the swing strikes. */
class StatusEffectsTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    static void assertEffect(class_1309 mob, class_6880<class_1291> effect, int ticks, int amplifier) {
        class_1293 instance = mob.method_6112(effect);
        // Failing here names the missing effect through its string form, instead of failing with a
        // null pointer on the next line.
        assertNotNull(instance, String.valueOf(effect));
        assertEquals(ticks, instance.method_5584());
        assertEquals(amplifier, instance.method_5578());
    }

    @Test
    void effectsOnTheTargetAndAroundIt() {
        Arena arena = new Arena();
        arena.hold(ModItems.DAGGER, STUNNING, 5);
        class_1642 stunned = arena.spawn(class_1299.field_6051, 0.5, 2.5);
        arena.swing(stunned);
        assertEffect(stunned, class_1294.field_5909, 50, 10);
        assertEffect(stunned, class_1294.field_5911, 50, 10);

        arena.hold(ModItems.DAGGER, FREEZING, 2);
        class_1642 frozen = arena.spawn(class_1299.field_6051, 0.5, 2.5);
        arena.swing(frozen);
        assertEffect(frozen, class_1294.field_5909, 60, 1);
        assertEffect(frozen, class_1294.field_5901, 60, 1);

        arena.hold(ModItems.DAGGER, WEAKENING, 2);
        class_1642 target = arena.spawn(class_1299.field_6051, 0.5, 2.5);
        // Near stands 3.5 blocks from the target and far stands 5.5 blocks away, which brackets
        // the 4-block reach named in the message below.
        class_1642 near = arena.spawn(class_1299.field_6051, 4.0, 2.5);
        class_1642 far = arena.spawn(class_1299.field_6051, 6.0, 2.5);
        arena.swing(target);
        assertEffect(target, class_1294.field_5911, 100, 1);
        assertEffect(near, class_1294.field_5911, 100, 1);
        assertFalse(far.method_6059(class_1294.field_5911), "Weakening reaches 4 blocks");
        assertFalse(arena.player.method_6059(class_1294.field_5911), "nor the attacker");

        arena.hold(ModItems.DAGGER, CHAINS, 2);
        class_1642 chained = arena.tough(class_1299.field_6051, 0.5, 2.5);
        // Bound stands 2.5 blocks from the chained mob and free stands 4.5 blocks away, on either
        // side of Chains' 3 blocks.
        class_1642 bound = arena.spawn(class_1299.field_6051, 3.0, 2.5);
        class_1642 free = arena.spawn(class_1299.field_6051, 5.0, 2.5);
        // The comparison with zero only makes the swing run inside the boolean expression. A trial
        // counts when the checked effect on the target reads exactly 40 ticks right after the
        // swing.
        int holds = Arena.times(20, () -> arena.swing(chained) >= 0 && Arena.ticks(chained, class_1294.field_5909) == 40);
        assertTrue(holds > 2 && holds < 16, "Chains holds on 40% of hits, here " + holds);
        // Swings until a trial lands, so the spread checks below always run after a hold. It fails
        // after 50 tries, or if a swing reports no positive damage.
        for (int i = 0; Arena.ticks(chained, class_1294.field_5909) != 40; i++) assertTrue(i < 50 && arena.swing(chained) > 0);
        assertEffect(bound, class_1294.field_5909, 40, 10);
        assertFalse(free.method_6059(class_1294.field_5909), "Chains reaches 3 blocks");
        assertFalse(arena.player.method_6059(class_1294.field_5909));
    }
}
