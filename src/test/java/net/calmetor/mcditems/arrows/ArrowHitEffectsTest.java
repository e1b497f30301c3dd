/*
 * Fires arrows from enchanted bows through Range and checks the enchantments that act when an
 * arrow strikes a living target: effects put on the target and the shooter, owned wolves set on
 * the target, a struck mob turned on another monster, and the Shadow Shot cloak with its barb
 * charges. Effects that depend on chance are tried over repeated shots, up to a cap, before the
 * result is asserted.
 */
package net.calmetor.mcditems.arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.ShadowFormHandler;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The ranged enchantments of EnchantmentEffectHelper, run when an arrow from the weapon strikes a living target. */
class ArrowHitEffectsTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    /**
     * Places a wolf at (x, 0, 0.5) with the given owner and sitting flag, so a test can tell which
     * pets a hit may command.
     */
    private static class_1493 wolf(Range r, double x, UUID owner, boolean sitting) {
        class_1493 wolf = class_1299.field_6055.method_5883(r.world);
        wolf.method_5814(x, 0, 0.5);
        wolf.method_6174(owner);
        wolf.method_24346(sitting);
        r.world.method_8649(wolf);
        return wolf;
    }

    @Test
    void huntersPromiseTempoTheftAndWindPullMarkSlowAndDrawTheTarget() {
        Range r = new Range("hunter");
        // Three wolves split the cases: the shooter's standing pet, the shooter's sitting pet and
        // one owned by a random id; only the first should take the target.
        class_1493 pet = wolf(r, -3, r.player.method_5667(), false), sitter = wolf(r, -5, r.player.method_5667(), true),
                stray = wolf(r, -7, UUID.randomUUID(), false);
        class_1642 target = r.zombie(0.5, 8.5, 8);
        // A full 20-tick draw with Hunter's Promise 1, Tempo Theft 2 and Wind Pull 3 on one bow,
        // so one hit must trigger all three.
        r.shoot(r.bow(ModEnchantments.HUNTERS_PROMISE, 1, ModEnchantments.TEMPO_THEFT, 2, ModEnchantments.WIND_PULL, 3), 20);
        r.tick(4);
        // After 4 ticks of flight and hit, the mark still has more than 190 ticks left.
        assertTrue(target.method_6112(class_1294.field_5912).method_5584() > 190);
        assertSame(target, pet.method_5968());
        assertNull(sitter.method_5968());
        assertNull(stray.method_5968());
        // The same value 1 is expected on the target's slowing effect and on the shooter's gained
        // effect.
        assertEquals(1, target.method_6112(class_1294.field_5909).method_5578());
        assertEquals(1, r.player.method_6112(class_1294.field_5904).method_5578());
        // The player faces +z and the target stands at z 8.5, so a negative z velocity of about
        // 1.25 pulls it back toward the shooter while 0.4 lifts it.
        assertEquals(0.4, target.method_18798().field_1351, 1e-9);
        assertEquals(-1.25, target.method_18798().field_1350, 0.05);
    }

    @Test
    void wildRageTurnsTheMobOnTheNearestMonster() {
        Range r = new Range("rager");
        // The target has 500 health so repeated hits never kill it before it turns; the other
        // zombie is the only other monster.
        class_1642 target = r.zombie(0.5, 8.5, 500), other = r.zombie(4.5, 13.5);
        // The wolf is moved to (2.0, 9.5), about 1.8 blocks from the target against about 6.4 for
        // the other zombie, so picking the nearest creature of any kind would fail the assert.
        wolf(r, 2.0, null, false).method_5814(2.0, 0, 9.5);
        class_1799 bow = r.bow(ModEnchantments.WILD_RAGE, 3);
        // Up to 8 shots, stopping as soon as the target has chosen a target.
        for (int shot = 0; shot < 8 && target.method_5968() == null; shot++) {
            r.shoot(bow, 20);
            r.tick(5);
        }
        assertSame(other, target.method_5968());
        assertSame(other, target.method_6065());
        assertTrue(r.played(class_3417.field_14905));
    }

    @Test
    void shadowShotKillsCloakTheShooter() {
        // Shadow Shot runs among the impact enchantments of a hit the target survived, so it needs
        // an earlier one (Critical Hit here) to finish the target.
        Range r = new Range("shade");
        class_1799 bow = r.bow(ModEnchantments.SHADOW_SHOT, 3, ModEnchantments.SHADOW_BARB, 2, ModEnchantments.CRITICAL_HIT, 3);
        // Up to 30 shots, each at a fresh 10-health zombie, ending once the cloak appears.
        for (int shot = 0; shot < 30 && !r.player.method_6059(class_1294.field_5905); shot++) {
            class_1642 prey = r.zombie(0.5, 8.5, 10);
            r.shoot(bow, 20);
            r.tick(5);
            // Removing each prey keeps a surviving zombie from taking the next arrow.
            prey.method_31472();
        }
        assertTrue(r.player.method_6059(class_1294.field_5905), "no crit kill brought Shadow Shot on");
        // The kill with Shadow Barb 2 leaves exactly 2 charges.
        assertEquals(2, ((ShadowFormHandler) r.player).mcd_items$getShadowBarbCharges());
    }

    @Test
    void shadowBarbChargesKeepTheCloakForThatManyShots() {
        Range r = new Range("barbs");
        // Starts cloaked for 1000 ticks with 2 charges, so only the shots can end the cloak.
        r.player.method_6092(new class_1293(class_1294.field_5905, 1000));
        ((ShadowFormHandler) r.player).mcd_items$setShadowBarbCharges(2);
        class_1799 bow = r.bow();
        // Each shot spends one charge while the cloak holds: 2 becomes 1, then 1 becomes 0.
        for (int shot = 2; shot > 0; shot--) {
            r.shoot(bow, 20);
            r.tick(1);
            assertEquals(shot - 1, ((ShadowFormHandler) r.player).mcd_items$getShadowBarbCharges());
            assertTrue(r.player.method_6059(class_1294.field_5905));
        }
        // The third shot finds no charge left, so the cloak ends and the sound checked below
        // plays.
        r.shoot(bow, 20);
        r.tick(1);
        assertFalse(r.player.method_6059(class_1294.field_5905));
        assertTrue(r.played(class_3417.field_14941));
    }
}
