/*
 * Checks what a melee kill gives: souls from a soul-gathering item, a chance of Rampaging's timed
 * effect, and removal of the victim's Void Strike mark from ModAttackCallback.VOID_MARKS. The
 * first test kills 10-health bees until the effect starts, then checks its duration, the soul
 * total, particles and one sound per kill. The second shows that a gathering item in the offhand
 * still collects, that a non-player kill gives nothing, and that souls stop at 50.
 */
package net.calmetor.mcditems.melee;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModAttackCallback;
import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.SoulDataHandler;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

/** A kill gathers souls, may start Rampaging and clears the victim's void mark (ModAttackCallback). */
class KillRewardsTest extends Arena {
    int souls() {
        return ((SoulDataHandler) player).getSouls();
    }

    @Test
    void killsGatherSoulsRampageAndClearVoidMarks() {
        class_1799 knife = enchant(new class_1799(ModItems.ETERNAL_KNIFE), ModEnchantments.RAMPAGING, 2); // 2 souls a kill
        wield(enchant(knife, ModEnchantments.VOID_STRIKE, 1));
        int kills = 0;
        // The limit of 40 kills keeps the loop from running forever if Rampaging never triggers.
        while (!player.method_6059(class_1294.field_5917) && kills < 40) {
            class_1309 bee = mob(1.5, 0.5, 10);
            player.method_7324(bee); // the Void Strike hit marks it, the kill clears the mark
            assertFalse(bee.method_5805());
            assertFalse(ModAttackCallback.VOID_MARKS.containsKey(bee.method_5667()));
            kills++;
            // Ten ticks between kills, so the duration check below sees exactly ten ticks gone.
            tick(10);
        }
        class_1293 haste = player.method_6112(class_1294.field_5917);
        assertEquals(190, haste.method_5584()); // 200 ticks for level 2, ten ticked away
        assertEquals(1, haste.method_5578());
        // Each kill gives 2 souls, capped at 50: 30 kills would still leave 50.
        assertEquals(Math.min(50, 2 * kills), souls());
        // The client-side player must show the same soul count.
        assertEquals(souls(), ((SoulDataHandler) class_310.method_1551().field_1724).getSouls());
        assertEquals(30, particles(world, class_2398.field_23114).get(0).count());
        // One sound plays per kill.
        assertEquals(kills, sounds(world, class_3417.field_23060.comp_349()));
    }

    @Test
    void offHandGathersWhenTheMainHandCannotAndOnlyPlayerKillsCount() {
        // The gathering knife goes in the offhand while the main hand holds a plain item.
        player.method_6122(class_1268.field_5810, new class_1799(ModItems.ETERNAL_KNIFE));
        wield(new class_1799(class_1802.field_8802));
        set(player, class_5134.field_23721, 20);
        player.method_7324(mob(1.5, 0.5, 10));
        assertEquals(2, souls());
        class_1309 bee = mob(1.5, 1.5, 10);
        // A kill by generic damage rather than by the player adds no souls.
        bee.method_5643(world.method_48963().method_48830(), 20f);
        assertFalse(bee.method_5805());
        assertEquals(2, souls());
        ((SoulDataHandler) player).setSouls(49);
        tick(5);
        player.method_7324(mob(1.5, 2.5, 10));
        // 49 plus 2 is capped at 50.
        assertEquals(50, souls());
    }
}
