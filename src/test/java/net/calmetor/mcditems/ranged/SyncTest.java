/*
 * Checks that mod state on server entities reaches client copies, both for players tracking the
 * entity already and for ones who start later. onClient fetches the client world's entity with the
 * same id, and a latecomer named from the archer's id joins mid-test. In the soul test the client
 * follows the latecomer after it joins, which shows whose client gets the data.
 */
package net.calmetor.mcditems.ranged;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.BubbledEntity;
import net.calmetor.mcditems.util.GrowingProjectile;
import net.calmetor.mcditems.util.SoulDataHandler;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1297;
import net.minecraft.class_1642;
import net.minecraft.class_1665;
import net.minecraft.class_310;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SyncTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    private static class_1297 onClient(class_1297 entity) {
        // Looks up by numeric id, so the result is the client's own copy, not the server entity.
        return class_310.method_1551().field_1687.method_8469(entity.method_5628());
    }

    /** A bubble shows on the clients of players tracking the entity, also ones who start tracking later, until it pops. */
    @Test
    void aBubbleReachesTrackersAndLaterTrackersUntilItPops() {
        Range r = new Range();
        class_1642 zombie = r.zombie(6);
        r.hold(ModItems.BUBBLE_BOW, ModEnchantments.BUBBLE_BURST, 1);
        r.draw(20);
        // Three ticks let the arrow reach the zombie six blocks ahead along +z.
        r.tick(3);
        assertTrue(((BubbledEntity) onClient(zombie)).isBubbled());
        r.server.join("latecomer" + r.player.method_5628());
        BubbledEntity seen = (BubbledEntity) onClient(zombie);
        assertTrue(seen.isBubbled());
        // Radius 0.9 reaches the latecomer along with the bubbled flag.
        assertEquals(0.9f, seen.getBubbleRadius(), 1e-5);
        r.tick(40);
        assertFalse(seen.isBubbled());
        // After 40 more ticks the bubble has popped on both the server and the client copy.
        assertFalse(((BubbledEntity) zombie).isBubbled());
    }

    @Test
    void anArrowKillSendsTheShootersSoulsToItsOwnClientOnly() {
        Range r = new Range();
        r.hold(ModItems.SOUL_BOW);
        r.zombie(6).method_6033(1);
        r.draw(20);
        r.tick(3);
        // The kill's soul reaches the shooter's client.
        assertEquals(1, ((SoulDataHandler) class_310.method_1551().field_1724).getSouls());
        r.server.join("latecomer" + r.player.method_5628()); // the client now plays the latecomer
        r.zombie(6).method_6033(1);
        r.draw(20);
        r.tick(3);
        assertEquals(2, ((SoulDataHandler) r.player).getSouls());
        // The second kill brings the shooter to 2 on the server, but the client now plays the
        // latecomer and still shows 0.
        assertEquals(0, ((SoulDataHandler) class_310.method_1551().field_1724).getSouls());
    }

    @Test
    void aGrownArrowReachesPlayersWhoStartTrackingIt() {
        Range r = new Range();
        r.hold(ModItems.BONEBOW, ModEnchantments.GROWING, 2);
        r.draw(20);
        class_1665 arrow = r.arrows().getFirst();
        assertEquals(2, ((GrowingProjectile) onClient(arrow)).getGrowingLevel());
        r.server.join("latecomer" + r.player.method_5628());
        assertEquals(2, ((GrowingProjectile) onClient(arrow)).getGrowingLevel());
        // The client holds its own arrow object carrying level 2, for the first tracker and for
        // the latecomer alike.
        assertNotSame(onClient(arrow), arrow);
    }
}
