/*
 * Checks the extra effects a player's melee hit adds from weapon and player attributes: crit,
 * magic, true and percent damage, lifesteal scaled by heal power, popping a bubble, and ending
 * invisibility. Each test wields an item, sets attributes directly with set, strikes a bee built
 * by mob and reads health, tags, effects and particles afterwards. Expected numbers are worked out
 * from the attribute values listed in the first test's comments.
 */
package net.calmetor.mcditems.melee;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.BubbleManager;
import net.calmetor.mcditems.util.ModAttributes;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

/** A player's attack adds the weapon's RPG extras (PlayerEntityMixin). */
class AttackExtrasTest extends Arena {
    @Test
    void godSwordHitDealsCritMagicTrueAndPercentDamageHealsAndBreaksInvisibility() {
        wield(new class_1799(ModItems.GOD_SWORD)); // 21 attack damage, crit 0.5, vamp 0.35, heal power 0.2, ...
        set(player, ModAttributes.CRIT_CHANCE, 0.5);
        player.method_6092(new class_1293(class_1294.field_5905, 200));
        player.method_6033(5f);
        class_1309 bee = mob(1.5, 0.5, 200);
        player.method_7324(bee);
        // crit extra 10.5, magic 5, true 3, 5% of max 10, 8% of current 13.72, 10% of missing 4.222, the hit 21
        assertEquals(132.558f, bee.method_6032(), 1e-3f);
        // The heal is the hit plus the crit extra, 31.5, times 0.35 vamp, times 1.2 from the 0.2
        // heal power: 13.23 on top of 5.
        assertEquals(5f + 31.5f * 0.35f * 1.2f, player.method_6032(), 1e-4f);
        assertTrue(bee.method_5752().contains("mcd_is_crit"));
        assertFalse(player.method_6059(class_1294.field_5905));
        assertEquals(1, particles(world, class_2398.field_11237).size());
    }

    @Test
    void critNeedsAChanceAndAMultiplierBelowOneOnlyShrinksTheHeal() {
        wield(class_1799.field_8037);
        set(player, class_5134.field_23721, 10);
        set(player, ModAttributes.LIFESTEAL, 0.5);
        player.method_6033(1f);
        class_1309 plain = mob(1.5, 0.5, 100), crit = mob(1.5, 1.5, 100);
        player.method_7324(plain);
        // Lifesteal 0.5 of a 10 hit heals 5, taking health from 1 to 6.
        assertEquals(6f, player.method_6032(), 1e-5f);
        assertFalse(plain.method_5752().contains("mcd_is_crit"));
        set(player, ModAttributes.CRIT_CHANCE, 1);
        set(player, ModAttributes.CRIT_DAMAGE, 0.5);
        tick(10);
        player.method_7324(crit);
        assertTrue(crit.method_5752().contains("mcd_is_crit"));
        // A crit multiplier of 0.5 does not lower the hit: the bee still loses exactly 10.
        assertEquals(90f, crit.method_6032(), 1e-5f);
        // The crit hit heals only 2.5, which is 10 × 0.5 lifesteal × 0.5 crit multiplier.
        assertEquals(6f + 2.5f, player.method_6032(), 1e-5f);
    }

    @Test
    void aHitPopsTheBubbleButADeadTargetGetsNothing() {
        wield(class_1799.field_8037);
        class_1309 bee = mob(1.5, 0.5, 100), dead = mob(1.5, 1.5, 100);
        BubbleManager.trapInBubble(bee, 60, 4f);
        player.method_7324(bee);
        assertFalse(bee.method_6059(class_1294.field_5902));
        // Popping the bubble emits one burst of 25 particles.
        assertEquals(25, particles(world, class_2398.field_11202).get(0).count());
        assertTrue(bee.method_6032() <= 96f);
        // With health set to 0, the hit on this target leaves the player's invisibility in place.
        dead.method_6033(0f);
        player.method_6092(new class_1293(class_1294.field_5905, 200));
        player.method_7324(dead);
        assertTrue(player.method_6059(class_1294.field_5905));
    }

    @Test
    void ambushSeesTheInvisibilityTheAttackBeganWith() {
        wield(enchant(new class_1799(class_1802.field_8802), ModEnchantments.AMBUSH, 2));
        player.method_6092(new class_1293(class_1294.field_5905, 200));
        class_1309 bee = mob(1.5, 0.5, 100);
        player.method_7324(bee);
        double hit = player.method_45325(class_5134.field_23721);
        // The hit deals 1.5 times itself extra on top of itself. The bonus still applies even
        // though the same attack clears the invisibility.
        assertEquals(100 - hit * 1.5 - hit, bee.method_6032(), 1e-4);
        assertFalse(player.method_6059(class_1294.field_5905));
    }
}
