/*
 * Checks enchantments that act where an arrow lands: Exploding Arrow hurting the target's
 * neighbours and using up the arrow, Chain Reaction's single burst of five arrows, Bubble Burst
 * holding a target and then damaging it, and ranged Dynamo raising damage from roll stacks without
 * spending them. Each test builds a fresh Range, shoots, advances the server a set number of
 * ticks, then reads health, tags, sounds and the live arrows.
 */
package net.calmetor.mcditems.arrows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.mixin.PersistentProjectileEntityAccessor;
import net.calmetor.mcditems.util.DynamoDataHandler;
import net.combat_roll.api.event.ServerSideRollEvents;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1642;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The enchantments that act where the arrow lands. */
class ArrowImpactTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    @Test
    void explodingArrowBlastsTheTargetsNeighboursAndIsSpent() {
        Range r = new Range("bomber");
        // The near zombie stands about 1.8 blocks from the one hit and must lose health; the far
        // one, about 6.1 blocks away, must keep its full 20.
        class_1642 hit = r.zombie(0.5, 8.5, 100), near = r.zombie(2.0, 9.5), far = r.zombie(6.5, 9.5);
        r.shoot(r.bow(ModEnchantments.EXPLODING_ARROW, 3), 20);
        r.tick(5);
        assertTrue(hit.method_6032() < 100 && near.method_6032() < 20);
        assertEquals(20, far.method_6032());
        // No live arrow remains, so the exploding arrow was removed.
        assertEquals(List.of(), r.arrows());
        assertTrue(r.played(class_3417.field_15152.comp_349()));
    }

    @Test
    void chainReactionBurstsIntoFiveArrowsThatNeverChainAgain() {
        Range r = new Range("chainer");
        // A wall at z 12 and a floor at y -1 give the main arrow and the burst arrows something to
        // land on.
        r.fill(class_2246.field_23985, -3, -3, 12, 3, 6, 12);
        r.fill(class_2246.field_23985, -30, -1, -20, 30, -1, 40);
        class_1799 bow = r.bow(ModEnchantments.CHAIN_REACTION, 3);
        // Up to 6 shots, stopping once any burst arrow exists.
        for (int shot = 0; shot < 6 && r.arrows("mcd_chain_reaction_projectile").isEmpty(); shot++) {
            r.shoot(bow, 20);
            r.tick(5);
        }
        List<class_1665> burst = r.arrows("mcd_chain_reaction_projectile");
        assertEquals(5, burst.size());
        // Each burst arrow carries the inherited level-3 tag and returns null from the getter
        // checked, which together must keep it from bursting again on landing.
        assertTrue(burst.stream().allMatch(a -> a.method_59958() == null && a.method_5752().contains("mcd_inherited_chain_reaction_3")));
        // After 60 more ticks all five are still there and motionless, and only one burst sound
        // has played, so none of them chained.
        r.tick(60);
        burst = r.arrows("mcd_chain_reaction_projectile");
        assertEquals(5, burst.size());
        assertTrue(burst.stream().allMatch(a -> a.method_18798().method_1033() == 0), "all landed");
        assertEquals(1, r.world.sounds().stream().filter(s -> s.sound() == class_3417.field_15187).count());
    }

    @Test
    void bubbleBurstHoldsTheTargetThenPopsOnTime() {
        Range r = new Range("bubbler");
        class_1642 target = r.zombie(0.5, 8.5, 50);
        r.shoot(r.bow(ModEnchantments.BUBBLE_BURST, 2), 20);
        // Waits up to 10 ticks for the bubble, then records health from the moment of trapping.
        for (int i = 0; i < 10 && !target.method_6059(class_1294.field_5902); i++) r.tick(1);
        float trapped = target.method_6032();
        // 59 ticks later the target is still held and has lost nothing.
        r.tick(59);
        assertTrue(target.method_6059(class_1294.field_5902));
        assertEquals(trapped, target.method_6032());
        // The 60th tick pops the bubble: the effect ends and health drops by exactly 10.
        r.tick(1);
        assertFalse(target.method_6059(class_1294.field_5902));
        assertEquals(trapped - 10, target.method_6032(), 1e-4);
        assertTrue(r.played(class_3417.field_14737));
    }

    @Test
    void rangedDynamoSpendsNoStacksAndNeedsTheEnchantment() {
        Range r = new Range("dynamo");
        class_1799 bow = r.bow(ModEnchantments.DYNAMO, 1);
        r.player.method_6122(class_1268.field_5808, bow);
        // Five rolls through the Combat Roll event give the player holding the Dynamo bow five
        // stacks.
        for (int i = 0; i < 5; i++) ServerSideRollEvents.PLAYER_START_ROLLING.invoke(h -> h.onPlayerStartedRolling(r.player, class_243.field_1353));
        r.zombie(0.5, 8.5, 100);
        // A second zombie three blocks behind the first lets a piercing arrow strike twice.
        class_1642 behind = r.zombie(0.5, 11.5, 100);
        class_1665 boosted = r.shoot(bow, 20).get(0);
        ((PersistentProjectileEntityAccessor) boosted).invokeSetPierceLevel((byte) 1);
        // A plain bow's arrow keeps its base 2.0, so holding stacks alone adds nothing without the
        // enchantment.
        class_1665 plain = r.shoot(r.bow(), 20).get(0);
        r.tick(5);
        // The zombie behind was hurt, so the boosted arrow pierced and hit a second time.
        assertTrue(behind.method_6032() < 100);
        assertEquals(3.0, boosted.method_7448(), 1e-9, "a piercing arrow's second hit boosts the pre-Dynamo damage, not the boosted one");
        assertTrue(boosted.method_5752().contains("mcd_dynamo_active"));
        assertEquals(2.0, plain.method_7448());
        // Still 5: the ranged shot used none of the stacks.
        assertEquals(5, ((DynamoDataHandler) r.player).getDynamoStacks());
    }
}
