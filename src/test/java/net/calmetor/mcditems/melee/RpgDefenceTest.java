/*
 * Attacks or damages entities with chosen attribute values and compares their health with the
 * defence formulas. Armor and magic resistance each reduce their own part of a hit. Penetration
 * first scales a defence by (1 − penetration), then lethality subtracts a flat amount. Damage
 * without an attacker meets only the target's armor, and the last source checked bypasses armor
 * entirely.
 */
package net.calmetor.mcditems.melee;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.util.ModAttributes;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

/** Armor and magic resistance with penetration (RpgArmorMixin, RpgMagicResistMixin, ClampedEntityAttributeMixin). */
class RpgDefenceTest extends Arena {
    /**
     * Each defence keeps 5 / (5 + effective value) of its part of the hit, and the two reduced
     * parts add up to the expected loss.
     */
    @Test
    void penetrationCutsUncappedArmorAndMagicResistance() {
        // A second player is the target, so both of its defences come from attributes set here.
        class_3222 foe = server.join("foe");
        set(foe, class_5134.field_23724, 50); // above vanilla's cap of 30
        set(foe, ModAttributes.MAGIC_RESISTANCE, 10);
        // An empty hand leaves the attack damage to the attribute set next.
        wield(class_1799.field_8037);
        set(player, class_5134.field_23721, 12);
        set(player, ModAttributes.ARMOR_PENETRATION, 0.4);
        set(player, ModAttributes.LETHALITY, 5);
        set(player, ModAttributes.MAGIC_DAMAGE, 6);
        set(player, ModAttributes.MAGIC_PENETRATION, 0.4);
        set(player, ModAttributes.MAGIC_LETHALITY, 2);
        player.method_7324(foe);
        // armor 50 * 0.6 - 5 = 25 keeps 5/30 of 12; resistance 10 * 0.6 - 2 = 4 keeps 5/9 of 6
        assertEquals(20f - 2f - 30f / 9f, foe.method_6032(), 1e-4f);
    }

    @Test
    void penetrationStopsAtZeroButNegativeArmorAmplifiesAndTrueDamageBypasses() {
        class_1309 bare = mob(1.5, 0.5, 100), cursed = mob(1.5, 1.5, 100), third = mob(1.5, 2.5, 100);
        set(bare, class_5134.field_23724, 3);
        set(cursed, class_5134.field_23724, -5);
        set(third, class_5134.field_23724, 20);
        wield(class_1799.field_8037);
        set(player, class_5134.field_23721, 10);
        set(player, ModAttributes.LETHALITY, 8);
        player.method_7324(bare);
        // Armor 3 minus lethality 8 stops at 0, so the full 10 lands.
        assertEquals(90f, bare.method_6032(), 1e-5f);
        tick(5);
        player.method_7324(cursed);
        // Negative armor still takes lethality in this expectation: −5 − 8 = −13, and the
        // multiplier 2 − 5/(5 + 13) ≈ 1.72 makes the hit about 17.2.
        assertEquals(100f - 10f * (2f - 5f / 18f), cursed.method_6032(), 1e-4f);
        third.method_5643(world.method_48963().method_48809(), 10f); // lightning: no attacker, own armor only
        // With no attacker only the target's own 20 armor counts: 10 × 5/25 = 2.
        assertEquals(98f, third.method_6032(), 1e-5f);
        third.field_6008 = 0;
        third.method_5643(world.method_48963().method_48830(), 10f);
        // The second source ignores the 20 armor and takes the full 10.
        assertEquals(88f, third.method_6032(), 1e-5f);
    }
}
