/*
 * Checks the zone a Gravity hit leaves behind: for the zone's duration it pulls nearby mobs toward
 * where the target stood, and it leaves players and the target alone. Each tick it draws a ring of
 * single-count particles that shrinks from radius 4. The tests count and read those particles from
 * the world's list and read mob velocities after fixed numbers of ticks.
 */
package net.calmetor.mcditems.melee;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModEnchantments;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import org.junit.jupiter.api.Test;

/** A Gravity hit leaves a zone that pulls mobs to where the target stood, its ring shrinking each tick (GravityManager). */
class GravityZoneTest extends Arena {
    @Test
    void zonePullsNearbyMobsForItsDurationButNeverPlayers() {
        wield(enchant(new class_1799(class_1802.field_8802), ModEnchantments.GRAVITY, 1)); // 20 ticks
        class_1309 target = mob(0.5, 2.5, 100), near = mob(3.5, 2.5, 100);
        player.method_7324(target);
        tick(1);
        // Near stands 3 blocks away at larger x, so one tick adds -0.15 on x.
        assertEquals(new class_243(-0.15, 0, 0), near.method_18798());
        assertEquals(class_243.field_1353, target.method_18798());
        assertEquals(class_243.field_1353, player.method_18798());
        tick(30);
        // 600 ring particles means 30 points per tick over the 20 ticks of level I.
        assertEquals(20 * 30, world.particles().stream().filter(p -> p.effect() == class_2398.field_11214 && p.count() == 1).count());
        // Velocity keeps adding up over the zone's 20 ticks: 20 × -0.15 = -3.0.
        assertEquals(-3.0, near.method_18798().field_1352, 1e-9);
    }

    @Test
    void ringShrinksFromFourBlocksAndOnlyThoseWithinFourArePulled() {
        wield(enchant(new class_1799(class_1802.field_8802), ModEnchantments.GRAVITY, 2)); // 30 ticks
        class_1309 target = mob(0.5, 2.5, 100), far = mob(4.0, 5.5, 100); // inside the box, 4.6 away
        player.method_7324(target);
        tick(2);
        var ring = world.particles().stream().filter(p -> p.effect() == class_2398.field_11214 && p.count() == 1).toList();
        // The first point of the first ring is 4 blocks out from the target's x of 0.5.
        assertEquals(4.5, ring.get(0).x(), 1e-9);
        // Index 30 is the first point of the next tick's ring: a 30-tick zone shrinks the radius
        // to 4 × 29/30.
        assertEquals(0.5 + 4.0 * 29 / 30, ring.get(30).x(), 1e-9);
        // Far is more than 4 blocks away, so it gets no pull.
        assertEquals(class_243.field_1353, far.method_18798());
    }
}
