/*
 * Looks up the item model predicates that the client registered, by stack and id, and calls each
 * one with the client world, the client player and seed 0. The tests cover the short bow's pull
 * and held state, a crossbow's charged, pull and firework values, and the off-hand partner of a
 * dual-wielded crossbow. The loaded helper is also used by RenderPosesTest to prepare crossbows
 * and other stacks.
 */
package net.calmetor.mcditems.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_9278;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

/** The item model predicates the client registered answer for a stack, world, entity and seed. */
class ModelPredicatesTest extends ClientRig {
    /**
     * "is_held" is looked up under the mod's namespace; every other id goes through the
     * one-argument id method.
     */
    float ask(class_1799 stack, String id) {
        class_2960 key = id.equals("is_held") ? class_2960.method_60655("mcditems", id) : class_2960.method_60656(id);
        return class_5272.method_27878(stack, key).call(stack, client.field_1687, me, 0);
    }

    /**
     * Mutates the given stack by writing the projectiles into it, and returns the same stack.
     * Called with no projectiles, it stores an empty list, which RenderPosesTest uses to unload a
     * stack.
     */
    static class_1799 loaded(class_1799 crossbow, class_1799... projectiles) {
        crossbow.method_57379(class_9334.field_49649, class_9278.method_57441(List.of(projectiles)));
        return crossbow;
    }

    @Test
    void drawingAShortBowPullsAtItsDrawSpeedAndHeldStacksReadHeld() {
        class_1799 bow = hold(class_1268.field_5808, new class_1799(ModItems.SHORT_BOW));
        // Sixteen of this item go into the inventory as ammunition, so using the bow starts
        // drawing it.
        me.method_31548().method_7398(new class_1799(class_1802.field_8107, 16));
        bow.method_7913(client.field_1687, me, class_1268.field_5808);
        for (int i = 0; i < 6; i++) me.method_5773();
        // the use time left already runs 1.5x fast (6 ticks read as 9), and the predicate multiplies by 1.5 again
        assertEquals(9 * 1.5f / 20f, ask(bow, "pull"), 1e-6f);
        assertEquals(1f, ask(bow, "pulling"));
        assertEquals(1f, ask(bow, "is_held"));
        // The copy is equal to the held bow but is not the object in the hand, so it reads 0 for
        // pull, pulling and held.
        class_1799 copy = bow.method_7972();
        assertEquals(0f, ask(copy, "pull"));
        assertEquals(0f, ask(copy, "pulling"));
        assertEquals(0f, ask(copy, "is_held"));
        // With no world and no entity, pull falls back to 0 instead of failing.
        assertEquals(0f, class_5272.method_27878(bow, class_2960.method_60656("pull")).call(bow, null, null, 0));
    }

    @Test
    void crossbowReadsChargedOrItsPullAndFireworks() {
        class_1799 crossbow = hold(class_1268.field_5810, new class_1799(ModItems.HEAVY_CROSSBOW));
        assertEquals(0f, ask(crossbow, "charged"));
        assertEquals(1f, ask(crossbow, "is_held"));
        // Loading one projectile makes the crossbow read charged, and a charged crossbow reports
        // pull 0.
        loaded(crossbow, new class_1799(class_1802.field_8107));
        assertEquals(1f, ask(crossbow, "charged"));
        assertEquals(0f, ask(crossbow, "pull"));
        assertEquals(0f, ask(crossbow, "firework"));
        // This projectile makes firework read 1, where the earlier one read 0.
        loaded(crossbow, new class_1799(class_1802.field_8639));
        assertEquals(1f, ask(crossbow, "firework"));
        // The dagger has no pull predicate at all, so the lookup itself returns null.
        assertNull(class_5272.method_27878(new class_1799(ModItems.DAGGER), class_2960.method_60656("pull")));
    }

    @Test
    void anOffHandPartnerReadsChargedOnlyBesideALoadedDualWieldingMain() {
        // The main hand holds a Dual Wielding crossbow loaded with the projectile that reads as
        // firework.
        hold(class_1268.field_5808, loaded(enchant(new class_1799(ModItems.DUAL_CROSSBOW), ModEnchantments.DUAL_WIELDING, 1), new class_1799(class_1802.field_8639)));
        class_1799 partner = hold(class_1268.field_5810, new class_1799(ModItems.DUAL_CROSSBOW));
        // The unloaded off-hand partner takes charged and firework from the loaded main-hand
        // crossbow.
        assertEquals(1f, ask(partner, "charged"));
        assertEquals(1f, ask(partner, "firework"));
        assertEquals(0f, ask(hold(class_1268.field_5810, new class_1799(ModItems.BABY_CROSSBOW)), "charged")); // not its partner
        // The main hand is replaced by the same item, loaded but without Dual Wielding.
        hold(class_1268.field_5808, loaded(new class_1799(ModItems.DUAL_CROSSBOW), new class_1799(class_1802.field_8107)));
        assertEquals(0f, ask(hold(class_1268.field_5810, partner), "charged")); // main without Dual Wielding
    }
}
