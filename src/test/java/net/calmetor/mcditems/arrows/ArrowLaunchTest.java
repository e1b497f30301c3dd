/*
 * Checks enchantments that shape an arrow's launch and first ticks of flight: Supercharge on a
 * full draw, Poison Trail's friendly clouds, Growing's scale and damage until the arrow sticks,
 * Harpooned's speed through a slowing block, Harped's fan of extra crossbow arrows, and Bonus
 * Shot's weak arrows aimed at a second target. Within the first test each arrow is removed after
 * its checks, so later parts count only their own arrows and clouds.
 */
package net.calmetor.mcditems.arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.util.GrowingProjectile;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1642;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The enchantments that act as the arrow sets off: a bow or crossbow shot, then its first ticks of flight. */
class ArrowLaunchTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    @Test
    void superchargePoisonTrailGrowingAndHarpoonedShapeTheFlight() {
        Range r = new Range("launcher");
        // A full 20-tick draw with Supercharge 3 gives damage 4.4 against the plain 2.0 seen
        // below, a speed over 5 and the active tag.
        class_1665 charged = r.shoot(r.bow(ModEnchantments.SUPERCHARGE, 3), 20).get(0);
        r.tick(1);
        assertEquals(4.4, charged.method_7448(), 1e-9);
        assertTrue(charged.method_18798().method_1033() > 5.0 && charged.method_5752().contains("mcd_supercharge_active"));
        assertTrue(r.played(class_3417.field_14703));
        charged.method_31472();
        // A 10-tick draw leaves the damage at the plain 2.0.
        class_1665 weak = r.shoot(r.bow(ModEnchantments.SUPERCHARGE, 3), 10).get(0);
        r.tick(1);
        assertEquals(2.0, weak.method_7448(), "only a full draw is supercharged");
        weak.method_31472();

        // The zombie at x 1.8 stands beside the flight line at x 0.5, close enough for the clouds
        // to reach.
        class_1642 beside = r.zombie(1.8, 6.5);
        class_1665 trail = r.shoot(r.bow(ModEnchantments.POISON_TRAIL, 3), 20).get(0);
        r.tick(10);
        List<class_1295> clouds = r.world.entities().stream().filter(e -> e instanceof class_1295).map(e -> (class_1295) e).toList();
        // At least three clouds over 10 ticks, each owned by the shooter and tagged friendly.
        assertTrue(clouds.size() >= 3 && clouds.stream().allMatch(c -> c.method_5601() == r.player && c.method_5752().contains("mcd_friendly_cloud")));
        assertEquals(2, beside.method_6112(class_1294.field_5899).method_5578());
        trail.method_31472();

        // A wall at z 30 stops the growing arrow before it reaches full growth.
        r.fill(class_2246.field_23985, -3, -3, 30, 3, 6, 30);
        class_1665 growing = r.shoot(r.bow(ModEnchantments.GROWING, 2), 20).get(0);
        r.tick(30);
        float scale = ((GrowingProjectile) growing).getGrowingScale();
        double damage = growing.method_7448();
        assertTrue(scale > 1.2 && scale < 3.0, "stuck in the wall before full growth: " + scale);
        // Damage rises one for one with scale over the base 2.0: a scale of 1.8 gives 2.8.
        assertEquals(scale - 1.0, damage - 2.0, 1e-4);
        // Once stuck, 30 more ticks change neither scale nor damage.
        r.tick(30);
        assertEquals(scale, ((GrowingProjectile) growing).getGrowingScale());
        assertEquals(damage, growing.method_7448());

        // The block filling z 0 to 20 slows the plain arrow below 2.0 after one tick while the
        // harpooned one stays above 2.5.
        r.fill(class_2246.field_10382, -3, -3, 0, 3, 6, 20);
        class_1665 harpoon = r.shoot(r.bow(ModEnchantments.HARPOONED, 1), 20).get(0);
        r.tick(1);
        double harpoonSpeed = harpoon.method_18798().method_1033();
        class_1665 plain = r.shoot(r.bow(), 20).get(0);
        r.tick(1);
        assertTrue(harpoonSpeed > 2.5 && plain.method_18798().method_1033() < 2.0, harpoonSpeed + " " + plain.method_18798().method_1033());
    }

    @Test
    void harpedFansExtraArrowsThatActOnTheShotsTagsButNeverFanAgain() {
        Range r = new Range("harper");
        r.fill(class_2246.field_23985, -8, -3, 12, 8, 6, 12);
        // A crossbow with Harped 2 and Exploding Arrow 1, drawn 26 ticks; Range loads it on
        // release and then fires it.
        r.shoot(r.weapon(class_1802.field_8399, ModEnchantments.HARPED, 2, ModEnchantments.EXPLODING_ARROW, 1), 26);
        r.tick(1);
        List<class_1665> extras = r.arrows("mcd_is_extra_arrow");
        // Five extras from Harped 2.
        assertEquals(5, extras.size());
        assertTrue(extras.stream().allMatch(a -> a.method_59958() == null && a.method_24921() == r.player
                && a.method_5752().contains("mcd_inherited_exploding_1") && a.field_7572 == class_1665.class_1666.field_7594));
        // atan2(x, z) gives each extra's heading in degrees away from +z, the main shot's line;
        // the smallest must lie between 4 and 10, so no extra flies along the main shot.
        double nearest = extras.stream().mapToDouble(a -> Math.abs(Math.toDegrees(Math.atan2(a.method_18798().field_1352, a.method_18798().field_1350)))).min().orElseThrow();
        assertTrue(nearest > 4 && nearest < 10, "the centre arrow is pushed off the main shot: " + nearest);
        assertTrue(r.played(class_3417.field_15187));
        r.tick(2);
        // Two ticks on, six arrows: the main shot and its five extras, with none fanning again.
        assertEquals(6, r.arrows().size());
        r.tick(5);
        assertEquals(List.of(), r.arrows());
        // All six exploded, the extras through their inherited tag.
        assertEquals(6, r.world.sounds().stream().filter(s -> s.sound() == class_3417.field_15152.comp_349()).count(), "each extra explodes from its tag");
    }

    @Test
    void bonusShotAimsWeakArrowsAtTheSecondNearestTarget() {
        Range r = new Range("bonus");
        // The nearest zombie stands on the line of fire; the second is off to +x.
        class_1642 nearest = r.zombie(0.5, 6.5), second = r.zombie(4.5, 8.5);
        r.shoot(r.bow(ModEnchantments.BONUS_SHOT, 2), 20);
        r.tick(1);
        List<class_1665> bonus = r.arrows("mcd_burst_arrow");
        assertEquals(2, bonus.size(), "one from the release and one from the arrow's first tick; neither makes more");
        // Both bonus arrows head toward +x, where the second target stands, and the first carries
        // damage 0.34.
        assertTrue(bonus.stream().allMatch(a -> a.method_18798().field_1352 > 0.5) && Math.abs(bonus.get(0).method_7448() - 0.34) < 1e-9);
        r.tick(5);
        assertTrue(nearest.method_6032() < 20 && second.method_6032() < 20);

        // A second range with one zombie and a wolf: with no second monster, no bonus arrows may
        // appear.
        Range alone = new Range("lonely");
        alone.zombie(0.5, 6.5);
        class_1493 pet = class_1299.field_6055.method_5883(alone.world);
        pet.method_5814(3.5, 0, 8.5);
        alone.world.method_8649(pet);
        class_1799 bow = alone.bow(ModEnchantments.BONUS_SHOT, 3);
        alone.shoot(bow, 20);
        alone.tick(1);
        assertEquals(List.of(), alone.arrows("mcd_burst_arrow"));
        alone.tick(5);
        // A second, shorter shot after the first hit, so any damage number left by that hit is
        // present and must not count as a target.
        alone.shoot(bow, 8);
        alone.tick(1);
        assertEquals(List.of(), alone.arrows("mcd_burst_arrow"), "the zombie's floating damage number is no second target");
    }
}
