/*
 * Checks that damage taken while wielding an Absorption-enchanted item is stored on the player and
 * added to the player's next melee hit, after which the store is cleared. stored reads the counter
 * through AbsorptionDataHandler. The tests build it up with generic damage and measure the release
 * through the struck mob's health. The second test covers the rules: nothing is stored without the
 * enchantment, hits blocked during hurt time still count, each release is capped per level, and a
 * storage cap is checked before each hit is added.
 */
package net.calmetor.mcditems.melee;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.AbsorptionDataHandler;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

/** Damage taken while holding an Absorption weapon is stored, then released on the next hit (AbsorptionPlayerMixin). */
class AbsorptionTest extends Arena {
    float stored() {
        return ((AbsorptionDataHandler) player).getAbsorbedDamage();
    }

    @Test
    void damageTakenIsReleasedOnTheNextHit() {
        wield(enchant(new class_1799(class_1802.field_8802), ModEnchantments.ABSORPTION, 1));
        class_1309 bee = mob(1.5, 0.5, 100);
        player.method_5643(world.method_48963().method_48830(), 6f);
        assertEquals(6f, stored());
        player.method_7324(bee);
        // The bee loses the 6 released plus 1 for the swing's own damage.
        assertEquals(100f - 6f - 1f, bee.method_6032(), 1e-5f);
        assertEquals(0f, stored());
        assertEquals(1, sounds(world, class_3417.field_15095));
    }

    @Test
    void storeNeedsTheEnchantmentCountsRejectedHitsAndIsCapped() {
        set(player, class_5134.field_23716, 200);
        // Raising max and current health to 200 keeps the player alive through 3, 8, 45, 12 and 5
        // of damage.
        player.method_6033(200f);
        class_1282 generic = world.method_48963().method_48830();
        wield(new class_1799(class_1802.field_8802));
        player.method_5643(generic, 3f);
        assertEquals(0f, stored());
        player.method_7324(mob(1.5, 0.5, 100));
        // Without the enchantment nothing is stored, and the hit releases nothing.
        assertEquals(0f, stored());
        wield(enchant(new class_1799(class_1802.field_8802), ModEnchantments.ABSORPTION, 1));
        player.method_5643(generic, 8f);
        player.method_5643(generic, 8f); // within the hurt time: no damage taken, yet counted
        assertEquals(200f - 3f - 8f, player.method_6032());
        // Only 8 health was lost, yet both hits of 8 were stored.
        assertEquals(16f, stored());
        class_1309 bee = mob(1.5, 1.5, 100);
        player.method_7324(bee);
        assertEquals(100f - 10f - 1f, bee.method_6032(), 1e-5f); // released at most 10 per level, the rest dropped
        assertEquals(0f, stored());
        // Trace: 0 is below the cap, so 45 is added; 45 is below it, so 12 is added to make 57; 57
        // is not below it, so 5 is dropped. The cap therefore lies above 45 and at or below 57.
        for (float hit : new float[] {45f, 12f, 5f}) {
            player.field_6008 = 0;
            player.method_5643(generic, hit);
        }
        assertEquals(57f, stored()); // checked before adding: 45 + 12, then full
    }
}
