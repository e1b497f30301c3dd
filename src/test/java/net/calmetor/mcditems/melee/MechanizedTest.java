/*
 * Checks two held-use melee enchantments by wielding an enchanted sword, triggering its use,
 * advancing ticks and counting the sounds the world recorded. Mechanized is expected to strike on
 * a four-tick rhythm until it stops by itself and leaves an item cooldown. Rapier Flurry's rate
 * follows its level, and only thrusts that hit play the hit sound. beeInFront gives the strikes a
 * target, and an unenchanted sword is checked not to enter the held state.
 */
package net.calmetor.mcditems.melee;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModEnchantments;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

/** Mechanized and Rapier Flurry weapons are held in use and strike the area in front (MechanizedItemMixin, MechanizedPlayerMixin). */
class MechanizedTest extends Arena {
    /**
     * The health of 1000 matches the bound asserted later, so the test only needs the strikes to
     * lower it, not to kill.
     */
    class_1309 beeInFront() {
        class_1309 bee = mob(0.5, 2.5, 1000);
        bee.method_5814(0.5, 1.0, 2.5); // in the 2x2x2 box 2 blocks ahead of the eyes
        return bee;
    }

    @Test
    void mechanizedStrikesEveryFourthTickUntilItsLimitThenCoolsDown() {
        class_1799 sword = enchant(new class_1799(class_1802.field_8802), ModEnchantments.MECHANIZED, 1);
        wield(sword);
        class_1309 bee = beeInFront();
        sword.method_7913(world, player, class_1268.field_5808);
        // The use opens with 72000 ticks left, so the stop after 80 ticks comes from the
        // enchantment, not from the use running out.
        assertEquals(72000, player.method_6014());
        tick(79);
        assertTrue(player.method_6115());
        // The 80th tick ends the use without adding a twentieth strike.
        tick(1);
        assertFalse(player.method_6115());
        assertEquals(19, sounds(world, class_3417.field_14670)); // hits at 4, 8 ... 76
        assertTrue(bee.method_6032() < 1000f);
        assertEquals(1, sounds(world, class_3417.field_19198));
        // The item cooldown is set when the strikes stop and is gone within the next 100 ticks.
        assertTrue(player.method_7357().method_7904(sword.method_7909()));
        tick(100);
        assertFalse(player.method_7357().method_7904(sword.method_7909()));
    }

    @Test
    void flurryRateFollowsItsLevelMissesAreQuietAndPlainSwordsAreNotHeld() {
        class_1799 plain = new class_1799(class_1802.field_8802);
        wield(plain);
        plain.method_7913(world, player, class_1268.field_5808);
        assertFalse(player.method_6115());
        class_1799 rapier = enchant(new class_1799(class_1802.field_8802), ModEnchantments.RAPIER_FLURRY, 3);
        wield(rapier);
        rapier.method_7913(world, player, class_1268.field_5808);
        tick(10);
        assertEquals(5, sounds(world, class_3417.field_14706)); // a thrust every 2nd tick, nothing hit
        // With no mob in reach, none of the five thrusts plays the hit sound.
        assertEquals(0, sounds(world, class_3417.field_15213));
        beeInFront();
        tick(10);
        // With the mob ahead, each of the next five thrusts lands and plays the hit sound.
        assertEquals(5, sounds(world, class_3417.field_15213));
        player.method_6075();
        tick(100);
        // Ten thrust sounds in all, five per ten-tick batch, so releasing the use stopped the
        // thrusts for the next 100 ticks.
        assertEquals(10, sounds(world, class_3417.field_14706));
    }
}
