/*
 * Checks that an arrow which hits leaps on to the nearest zombie not yet struck: Ricochet 5 on a
 * weak draw, Reliable Ricochet only on a full draw, and a cap of three leaps.
 */
package net.calmetor.mcditems.arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.calmetor.mcditems.ModEnchantments;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1642;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Ricochet and Reliable Ricochet: an arrow that hits leaps on to the nearest target not yet struck. */
class RicochetTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    /**
     * Zombies with 100 health spaced 2.5 blocks apart along x at z 8.5, the first on the line of
     * fire.
     */
    private static List<class_1642> row(Range r, int count) {
        List<class_1642> row = new ArrayList<>();
        for (int i = 0; i < count; i++) row.add(r.zombie(0.5 + 2.5 * i, 8.5, 100));
        return row;
    }

    /**
     * A zombie counts as hurt once below its 100 health.
     */
    private static long hurt(List<class_1642> row) {
        return row.stream().filter(z -> z.method_6032() < 100).count();
    }

    @Test
    void ricochetAndReliableRicochetLeapToTheNextTarget() {
        Range r = new Range("ricochet");
        List<class_1642> pair = row(r, 2);
        // A 10-tick draw, short of full, shows that Ricochet 5 leaps without a critical shot.
        r.shoot(r.bow(ModEnchantments.RICOCHET, 5), 10);
        r.tick(15);
        assertEquals(2, hurt(pair), "a level 5 ricochet always leaps");
        r.tick(15);
        // With no arrow left after 30 ticks and the player still at 20 health, the arrow leapt
        // neither to a damage number nor back to the shooter.
        assertEquals(List.of(), r.arrows(), "no leap to a damage number");
        assertEquals(20, r.player.method_6032(), "nor to the shooter");

        Range reliable = new Range("reliable");
        pair = row(reliable, 2);
        // The full 20-tick draw makes the shot critical.
        reliable.shoot(reliable.bow(ModEnchantments.RELIABLE_RICOCHET, 1), 20);
        reliable.tick(15);
        assertEquals(2, hurt(pair), "a critical shot always leaps");
    }

    @Test
    void reliableRicochetNeedsACriticalShotAndStopsAfterThreeLeaps() {
        Range r = new Range("unreliable");
        List<class_1642> pair = row(r, 2);
        r.shoot(r.bow(ModEnchantments.RELIABLE_RICOCHET, 3), 10);
        r.tick(15);
        // On the 10-tick draw only the first zombie is hit.
        assertEquals(1, hurt(pair));

        Range chain = new Range("chain");
        List<class_1642> row = row(chain, 6);
        chain.shoot(chain.bow(ModEnchantments.RELIABLE_RICOCHET, 3), 20);
        chain.tick(15);
        // Of six zombies, index 4 is untouched: the first hit plus three leaps reach indexes 0 to
        // 3 only.
        assertEquals(100, row.get(4).method_6032());
        assertEquals(4, hurt(row), "the first target and three leaps");
    }
}
