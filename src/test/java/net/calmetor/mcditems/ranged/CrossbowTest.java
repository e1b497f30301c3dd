/*
 * Tests mod crossbows through Range: loading by drawing, the pull time scaled by draw speed and
 * Dual Wielding, the shot on a later use, and Accelerate, Automatic and Roll Charge. A crossbow
 * loads only when the held ticks, times the draw speed and truncated, reach its pull time. Once
 * loaded, a separate use fires the arrow and clears the loaded state.
 */
package net.calmetor.mcditems.ranged;

import static net.calmetor.mcditems.ranged.Range.speed;
import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.AccelerateDataHandler;
import net.calmetor.mcditems.util.RollChargeDataHandler;
import net.combat_roll.network.ServerNetwork;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1665;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrossbowTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    /** A mod crossbow loads once drawn for its (shorter) pull time and shoots its loaded arrow when used. */
    @Test
    void aRapidCrossbowLoadsInEightTicksAndShootsWhenUsed() {
        Range r = new Range();
        class_1799 crossbow = r.hold(ModItems.RAPID_CROSSBOW);
        r.draw(8); // 8 x 1.75 = 14 ticks = its pull time
        assertTrue(class_1764.method_7781(crossbow));
        // Loading takes one arrow from the 64 in slot 9.
        assertEquals(63, r.player.method_31548().method_5438(9).method_7947());
        r.use();
        class_1665 arrow = r.arrows().getFirst();
        assertFalse(class_1764.method_7781(crossbow));
        assertTrue(arrow.method_7443());
        assertEquals(2.0, arrow.method_7448(), 1e-5);
        // A loaded shot leaves at about 3.15 as a crit dealing 2.0.
        assertEquals(3.15, speed(arrow), 0.1);
    }

    @Test
    void pullTimeScalesWithDrawSpeedAndDualWieldingAndNeverDropsUnderTwoTicks() {
        Range r = new Range();
        // The plain crossbow needs 25 ticks, the rapid one 14.
        assertEquals(25, class_1764.method_7775(r.hold(class_1802.field_8399), r.player));
        assertEquals(14, class_1764.method_7775(r.hold(ModItems.RAPID_CROSSBOW), r.player));
        // Dual Wielding II takes 14 down to 7.
        assertEquals(7, class_1764.method_7775(r.hold(ModItems.RAPID_CROSSBOW, ModEnchantments.DUAL_WIELDING, 2), r.player));
        // A level of 30 would push the time lower, but it stops at 2.
        assertEquals(2, class_1764.method_7775(r.hold(ModItems.RAPID_CROSSBOW, ModEnchantments.DUAL_WIELDING, 30), r.player));
        class_1799 crossbow = r.hold(ModItems.RAPID_CROSSBOW);
        r.draw(7); // 7 x 1.75 = 12 < 14
        assertFalse(class_1764.method_7781(crossbow));
        crossbow = r.hold(ModItems.HEAVY_CROSSBOW); // pull time 41, held ticks count x 0.6, past its use time of 44
        r.draw(68);
        assertFalse(class_1764.method_7781(crossbow));
        // 68 × 0.6 = 40.8 truncates to 40, one short of 41, while 69 × 0.6 = 41.4 reaches it, so
        // ticks held beyond the use time still count.
        r.draw(69);
        assertTrue(class_1764.method_7781(crossbow));
    }

    @Test
    void accelerateGainsAStackOnlyWhenALoadedCrossbowIsUsed() {
        Range r = new Range();
        r.hold(ModItems.RAPID_CROSSBOW, ModEnchantments.ACCELERATE, 1);
        r.draw(8);
        // Loading alone adds no stack.
        assertEquals(0, ((AccelerateDataHandler) r.player).mcd_items$getAccelerateStacks());
        r.use();
        assertEquals(1, ((AccelerateDataHandler) r.player).mcd_items$getAccelerateStacks());
    }

    @Test
    void automaticReleasesTheCrossbowOnceFullyDrawn() {
        Range r = new Range();
        class_1799 crossbow = r.hold(ModItems.RAPID_CROSSBOW, ModEnchantments.AUTOMATIC, 1);
        // Only one use is issued, with no release, so the release after the 9th tick comes from
        // Automatic.
        r.use();
        r.tick(8);
        assertTrue(r.player.method_6115());
        r.tick(1); // the usage tick sees 8 ticks drawn
        assertFalse(r.player.method_6115());
        // The self-release still loads the crossbow.
        assertTrue(class_1764.method_7781(crossbow));
    }

    @Test
    void aRollChargeLoadsTheCrossbowAtOnceAndIsSpentOnLoad() {
        Range r = new Range();
        class_1799 crossbow = r.hold(ModItems.RAPID_CROSSBOW, ModEnchantments.ROLL_CHARGE, 1);
        ServerNetwork.rollPublished(r.player, new class_243(0, 0, 1));
        r.use();
        r.tick(2);
        // A roll charge loads the crossbow within two ticks of use, well under its 14-tick pull
        // time.
        assertTrue(class_1764.method_7781(crossbow));
        assertEquals(0, ((RollChargeDataHandler) r.player).mcd_items$getRollChargeTicks());
        // Loading plays the same pitch-2.0 sound as a charged bow release.
        assertTrue(r.world.sounds().stream().anyMatch(s -> s.sound() == class_3417.field_14703 && s.pitch() == 2.0f));
    }
}
