/*
 * Checks crossbow features that add arrows on later server ticks after the main shot. Each test
 * draws long enough to load, uses the crossbow to fire, then ticks the server and counts the
 * world's arrows. arrowsAfterEachTick samples that count after every single tick, so the arrays
 * pin down on which tick each extra shot appears. Ratchet Fire's rest is checked across repeated
 * uses and across two servers with the same player name.
 */
package net.calmetor.mcditems.ranged;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Crossbow Burst, dual crossbows and Ratchet Fire: extra shots on later server ticks. */
class BurstTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    /**
     * Element i holds the arrow count after i + 1 ticks, so a change at index 3 means the fourth
     * tick.
     */
    private static int[] arrowsAfterEachTick(Range r, int ticks) {
        int[] counts = new int[ticks];
        for (int i = 0; i < ticks; i++) {
            r.tick(1);
            counts[i] = r.arrows().size();
        }
        return counts;
    }

    /** Crossbow Burst I adds two shots, the first on the fourth tick after the shot, then every fourth. */
    @Test
    void crossbowBurstFiresTwoMoreShotsFourTicksApart() {
        Range r = new Range();
        r.hold(ModItems.BURST_CROSSBOW, ModEnchantments.CROSSBOW_BURST, 1);
        r.draw(25);
        // The use fires the loaded arrow, the first of the counts sampled next.
        r.use();
        // Shots appear on the 4th and 8th ticks, then the count stays at 3.
        assertArrayEquals(new int[]{1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 3}, arrowsAfterEachTick(r, 12));
        // Only the two added shots carry the burst tag, not the main arrow.
        assertEquals(2, r.arrows().stream().filter(a -> a.method_5752().contains("mcd_burst_arrow")).count());
    }

    @Test
    void dualCrossbowsAddOneShotOnlyWithThePartnerInTheOffHand() {
        Range r = new Range();
        r.hold(ModItems.DUAL_CROSSBOW, ModEnchantments.DUAL_WIELDING, 1);
        r.player.method_6122(class_1268.field_5810, new class_1799(ModItems.DUAL_CROSSBOW));
        r.draw(18); // 18 x 0.95 = 17 ticks = its pull time with Dual Wielding I
        r.use();
        r.tick(12);
        // With the partner in the off hand, one extra shot joins the main arrow, 2 in all.
        assertEquals(2, r.arrows().size());
        r.player.method_6122(class_1268.field_5810, class_1799.field_8037);
        r.draw(18);
        r.use();
        r.tick(12);
        // Without the partner only the main arrow is added, 2 + 1 = 3.
        assertEquals(3, r.arrows().size());
    }

    @Test
    void aBurstTriplesWithMultishotCarriesPiercingAndStopsWhenItsShooterDies() {
        Range r = new Range();
        r.hold(ModItems.BURST_CROSSBOW, ModEnchantments.CROSSBOW_BURST, 1, class_1893.field_9108, 1, class_1893.field_9132, 2);
        r.draw(25);
        r.use();
        r.tick(4);
        var burst = r.arrows().stream().filter(a -> a.method_5752().contains("mcd_burst_arrow")).toList();
        // Multishot makes the first burst shot three arrows.
        assertEquals(3, burst.size());
        // Each burst arrow keeps the crossbow's Piercing level of 2.
        assertTrue(burst.stream().allMatch(a -> a.method_7447() == 2));
        r.player.method_5643(r.world.method_48963().method_48830(), 1000);
        r.tick(8);
        // The shooter is killed before the 8th tick, so the second burst never fires and the count
        // stays at 3.
        assertEquals(3, r.arrows().stream().filter(a -> a.method_5752().contains("mcd_burst_arrow")).count());
    }

    /** Ratchet Fire I queues four shots, one every third tick. */
    @Test
    void ratchetFireQueuesFourShotsThreeTicksApart() {
        Range r = new Range();
        r.hold(ModItems.COG_CROSSBOW, ModEnchantments.RATCHET_FIRE, 1);
        r.draw(25);
        r.use();
        // New arrows appear on the 3rd, 6th, 9th and 12th ticks, four beyond the main shot.
        assertArrayEquals(new int[]{1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5, 5}, arrowsAfterEachTick(r, 15));
    }

    @Test
    void ratchetFireRestsTwoHundredTicksPerShooterHandAndCrossbow() {
        Range r = new Range();
        r.hold(ModItems.COG_CROSSBOW, ModEnchantments.RATCHET_FIRE, 1);
        r.draw(25);
        r.use(); // at world time 25
        r.tick(12);
        r.draw(25);
        r.use();
        r.tick(12);
        // The second use at world time 62 falls inside the rest and adds only its main arrow: 5 +
        // 1 = 6.
        assertEquals(6, r.arrows().size());
        // Brings world time to 200, so the next use comes at 225.
        r.tick(200 - 12 - 25 - 12 - 25);
        r.draw(25);
        r.use();
        r.tick(12);
        // At 225 the rest has passed, so the blocked use at 62 did not restart it: 6 + 5 = 11.
        assertEquals(11, r.arrows().size());

        Range late = new Range("ratchet_rover");
        late.tick(300);
        late.hold(ModItems.COG_CROSSBOW, ModEnchantments.RATCHET_FIRE, 1);
        late.draw(25);
        late.use();
        Range early = new Range("ratchet_rover"); // the same player in another world, whose time is lower
        early.hold(ModItems.COG_CROSSBOW, ModEnchantments.RATCHET_FIRE, 1);
        early.draw(25);
        early.use();
        early.tick(12);
        // The use at world time 325 in the other server does not block this use at time 25, and
        // all five arrows appear.
        assertEquals(5, early.arrows().size());
    }
}
