/*
 * Drives the player's own tick and reads back mod state: a regeneration attribute scaled by heal
 * power, an Accelerate stack that decays after a quiet spell unless a bow is being drawn, and a
 * Roll Charge counter with its particles. Values are set directly through the mod's data-handler
 * interfaces and then checked just before and just after the tick where each one changes.
 */
package net.calmetor.mcditems.melee;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.util.AccelerateDataHandler;
import net.calmetor.mcditems.util.ModAttributes;
import net.calmetor.mcditems.util.RollChargeDataHandler;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import org.junit.jupiter.api.Test;

/** The player's tick (PlayerEntityMixin): mod attributes, health regen, Accelerate decay, Roll Charge countdown. */
class PlayerTickTest extends Arena {
    @Test
    void playerTickRegeneratesDecaysAccelerateAndCountsDownRollCharge() {
        // Crit damage is read before anything is set, so 1.5 is the attribute's value on a fresh
        // player.
        assertEquals(1.5, player.method_45325(ModAttributes.CRIT_DAMAGE));
        set(player, ModAttributes.HEALTH_REGEN, 2);
        set(player, ModAttributes.HEAL_AND_SHIELD_POWER, 0.5);
        // Starting at 10 health leaves room to see the heal.
        player.method_6033(10f);
        ((AccelerateDataHandler) player).mcd_items$addAccelerateStack();
        ((RollChargeDataHandler) player).mcd_items$setRollChargeTicks(10);
        // After nineteen ticks there is no heal yet, while the ten-tick Roll Charge has already
        // run out.
        tick(19);
        assertEquals(10f, player.method_6032());
        assertEquals(0, ((RollChargeDataHandler) player).mcd_items$getRollChargeTicks());
        assertEquals(5, particles(world, class_2398.field_22246).size()); // at 8, 6, 4, 2 and 0
        tick(1);
        // The heal lands on the 20th tick: regen 2 × (1 + 0.5 heal power) = 3, so 10 becomes 13.
        assertEquals(13f, player.method_6032());
        // The Accelerate stack outlasts 20 ticks and is dropped on the 21st.
        assertEquals(1, ((AccelerateDataHandler) player).mcd_items$getAccelerateStacks());
        tick(1);
        assertEquals(0, ((AccelerateDataHandler) player).mcd_items$getAccelerateStacks());
    }

    @Test
    void accelerateHoldsWhileABowIsDrawnAndRegenStopsAtFullHealth() {
        set(player, ModAttributes.HEALTH_REGEN, 5);
        player.method_6033(19f);
        // Arrows in the off hand let the bow be drawn.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8102));
        player.method_6122(class_1268.field_5810, new class_1799(class_1802.field_8107, 8));
        ((AccelerateDataHandler) player).mcd_items$addAccelerateStack();
        player.method_6047().method_7913(world, player, class_1268.field_5808);
        tick(40);
        assertEquals(1, ((AccelerateDataHandler) player).mcd_items$getAccelerateStacks());
        // 19 + 5 would be 24, but health stops at 20.
        assertEquals(20f, player.method_6032());
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        tick(22); // the first tick still sees the bow in use at its head, then the use ends
        // The 22 ticks are one tick that still sees the bow drawn plus the 21 ticks a stack lasts,
        // as in the first test.
        assertEquals(0, ((AccelerateDataHandler) player).mcd_items$getAccelerateStacks());
    }
}
