/*
 * Tests bow releases through Range: each test starts a fresh server with a new archer, holds a bow
 * with chosen enchantments, draws for a number of ticks and inspects the arrows spawned in the
 * world. Held ticks are scaled by the bow's draw speed, by Accelerate stacks and, on release, by
 * Dual Wielding, with truncation after each step. The scaled count then sets the pull that decides
 * crit, speed and damage. Roll Charge replaces the pull with a full one.
 */
package net.calmetor.mcditems.ranged;

import static net.calmetor.mcditems.ranged.Range.speed;
import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.AccelerateDataHandler;
import net.calmetor.mcditems.util.BubbleProjectile;
import net.calmetor.mcditems.util.GrowingProjectile;
import net.calmetor.mcditems.util.RicochetArrow;
import net.calmetor.mcditems.util.RollChargeDataHandler;
import net.combat_roll.network.ServerNetwork;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1665;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BowTest {
    @BeforeAll
    static void start() throws Exception {
        // Runs once before this class's tests, ahead of every Range built in them.
        Launch.initialize();
    }

    /** A mod bow's draw counts faster by its draw speed; the release shoots its arrow at that pull. */
    @Test
    void aShortBowDrawnTenTicksShootsAFullPowerArrow() {
        Range r = new Range();
        r.hold(ModItems.SHORT_BOW);
        // 10 × 1.5 = 15, then 15 × 1.5 = 22 ticks, past the 20 a full pull needs.
        r.draw(10);
        class_1665 arrow = r.arrows().getFirst();
        assertTrue(arrow.method_7443());
        assertEquals(3.0, speed(arrow), 0.1);
        // A third of the bow's ranged damage of 7.
        assertEquals(7.0 / 3, arrow.method_7448(), 1e-5);
        assertSame(r.player, arrow.method_24921());
        // The arrow records the archer as owner and the bow that shot it.
        assertSame(ModItems.SHORT_BOW, arrow.method_59958().method_7909());
        r.hold(class_1802.field_8102);
        r.draw(10);
        assertFalse(r.arrows().getLast().method_7443());
        // A vanilla bow gets no scaling: 10/20 = 0.5 gives a pull of (0.25 + 1)/3 ≈ 0.4167, so
        // speed 3 × 0.4167 = 1.25 and no crit.
        assertEquals(1.25, speed(r.arrows().getLast()), 0.1);
    }

    /** An arrow made for a mod weapon deals a third of its ranged damage and takes its Growing, Bubble Burst and Ricochet levels. */
    @Test
    void anArrowTakesItsDamageAndLevelsFromTheWeapon() {
        Range r = new Range();
        r.hold(ModItems.BONEBOW, ModEnchantments.GROWING, 2, ModEnchantments.BUBBLE_BURST, 1,
                ModEnchantments.RICOCHET, 3, ModEnchantments.RELIABLE_RICOCHET, 2);
        r.draw(20);
        class_1665 arrow = r.arrows().getFirst();
        // 3.0 is a third of this bow's ranged damage.
        assertEquals(3.0, arrow.method_7448(), 1e-6);
        assertEquals(2, ((GrowingProjectile) arrow).getGrowingLevel());
        assertEquals(1, ((BubbleProjectile) arrow).getBubbleBurstLevel());
        assertEquals(3, ((RicochetArrow) arrow).getRicochetLevel());
        assertEquals(2, ((RicochetArrow) arrow).getReliableRicochetLevel());
        r.hold(class_1802.field_8102, ModEnchantments.GROWING, 1);
        r.draw(20);
        // An enchanted vanilla bow keeps the default damage of 2.0 but still passes on its Growing
        // level, and Ricochet, absent from it, reads 0.
        assertEquals(2.0, r.arrows().getLast().method_7448());
        assertEquals(1, ((GrowingProjectile) r.arrows().getLast()).getGrowingLevel());
        assertEquals(0, ((RicochetArrow) r.arrows().getLast()).getRicochetLevel());
    }

    /** The draw speed counts in the use time and again on release, Dual Wielding on release only; each step truncates. */
    @Test
    void releaseScalesTheDrawByDrawSpeedAndDualWielding() {
        Range r = new Range();
        r.hold(ModItems.SHORT_BOW);
        r.draw(9); // 9 x 1.5 = 13, 13 x 1.5 = 19 ticks
        assertFalse(r.arrows().getLast().method_7443());
        // 19 ticks give a pull of 0.95, so (0.9025 + 1.9)/3 ≈ 0.934 and speed about 2.80, short of
        // a crit.
        assertEquals(2.80, speed(r.arrows().getLast()), 0.1);
        r.hold(ModItems.BONEBOW, ModEnchantments.DUAL_WIELDING, 2);
        r.draw(6); // 6 x 2.0 = 12 ticks
        // A pull of 0.6 gives (0.36 + 1.2)/3 = 0.52, so speed about 1.56.
        assertEquals(1.56, speed(r.arrows().getLast()), 0.1);
    }

    @Test
    void accelerateStacksOnDrawsOfThreeTicksAndSpeedsTheNextDraws() {
        Range r = new Range();
        r.hold(ModItems.BONEBOW, ModEnchantments.ACCELERATE, 3);
        AccelerateDataHandler acc = (AccelerateDataHandler) r.player;
        r.draw(2);
        // Two ticks give a pull of (0.01 + 0.2)/3 = 0.07, under the tenth needed to shoot, so no
        // arrow and no stack.
        assertEquals(0, acc.mcd_items$getAccelerateStacks());
        assertTrue(r.arrows().isEmpty());
        r.draw(10);
        // The first ten-tick draw has no stacks yet, so it matches the plain 1.25.
        assertEquals(1.25, speed(r.arrows().getLast()), 0.1);
        r.draw(10); // one stack: x1.25 twice, 10 -> 12 -> 15
        // 15 ticks give a pull of 0.75, so (0.5625 + 1.5)/3 ≈ 0.69 and speed about 2.06.
        assertEquals(2.06, speed(r.arrows().getLast()), 0.1);
        r.draw(10); // two stacks: x1.5 twice, 10 -> 15 -> 22
        assertTrue(r.arrows().getLast().method_7443());
        // Each of the three shots added a stack.
        assertEquals(3, acc.mcd_items$getAccelerateStacks());
    }

    @Test
    void multishotAddsTwoSideArrowsFromATenthOfAPull() {
        Range r = new Range();
        r.hold(ModItems.BONEBOW, class_1893.field_9108, 1);
        r.draw(2);
        assertTrue(r.arrows().isEmpty());
        r.draw(10);
        assertEquals(3, r.arrows().size());
        var extra = r.arrows().stream().filter(a -> a.method_5752().contains("mcd_is_extra_arrow")).toList();
        assertEquals(2, extra.size());
        for (class_1665 a : extra) {
            // The base 3.0 plus 1.5 times the 0.4167 pull of a ten-tick draw.
            assertEquals(3.0 + 0.4167 * 1.5, a.method_7448(), 1e-3);
            assertEquals(class_1665.class_1666.field_7594, a.field_7572);
        }
        // The two side arrows point about 20 degrees apart in yaw, within 3.
        assertEquals(20, Math.abs(extra.get(0).method_36454() - extra.get(1).method_36454()), 3);
    }

    @Test
    void aRollChargeMakesAnyDrawFullAndIsSpent() {
        Range r = new Range();
        r.hold(ModItems.BONEBOW, ModEnchantments.ROLL_CHARGE, 1);
        ServerNetwork.rollPublished(r.player, new class_243(0, 0, 1));
        // Level 1 gives 20 ticks of charge; RollTest sees 40 at level 2.
        assertEquals(20, ((RollChargeDataHandler) r.player).mcd_items$getRollChargeTicks());
        r.draw(1);
        assertTrue(r.arrows().getLast().method_7443());
        assertEquals(0, ((RollChargeDataHandler) r.player).mcd_items$getRollChargeTicks());
        // The charged release plays a sound at pitch 2.0.
        assertTrue(r.world.sounds().stream().anyMatch(s -> s.sound() == class_3417.field_14703 && s.pitch() == 2.0f));
        r.draw(1);
        // With the charge spent, a one-tick draw is too short to add a second arrow.
        assertEquals(1, r.arrows().size());
    }
}
