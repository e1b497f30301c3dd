/*
 * Checks the floating damage numbers: damage dealt in a tick appears as marker armor stands tagged
 * mcd_damage_indicator. The first test follows one stand through its name, color, marker flags,
 * drift and removal. The second shows that physical, magic and true damage each get their own
 * stand, and that a crit changes only the physical one. Each test ticks once after the attack so
 * the stands exist before they are read.
 */
package net.calmetor.mcditems.melee;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.calmetor.mcditems.util.ModAttributes;
import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_5134;
import net.minecraft.class_5250;
import org.junit.jupiter.api.Test;

/** Damage taken in a tick shows as floating numbers (LivingEntityMixin, DamageIndicator, ArmorStandEntityMixin). */
class DamageNumbersTest extends Arena {
    @Test
    void aHitShowsItsDamageAsAMarkerStandThatFloatsAndGoes() {
        wield(class_1799.field_8037);
        set(player, class_5134.field_23721, 2.5);
        class_1309 bee = mob(1.5, 0.5, 100);
        player.method_7324(bee);
        tick(1);
        class_1531 stand = all(class_1531.class).get(0);
        assertEquals(List.of("mcd_damage_indicator"), List.copyOf(stand.method_5752()));
        assertEquals("2.5", stand.method_5797().getString());
        // The name carries exactly one formatting, field_1065.
        assertEquals(List.of(class_124.field_1065), ((class_5250) stand.method_5797()).formattings());
        class_2487 nbt = new class_2487();
        stand.method_5652(nbt);
        assertTrue(nbt.method_10577("Marker") && stand.method_5767() && stand.method_5740());
        // The bee stands at y 0, so the number starts 1 block above it.
        assertEquals(1.0, stand.method_23318());
        double vy = stand.method_18798().field_1351;
        tick(1);
        // Each tick the stand moves by its vertical velocity, and that velocity then drops by
        // 0.05.
        assertEquals(1.0 + vy, stand.method_23318(), 1e-9);
        assertEquals(vy - 0.05, stand.method_18798().field_1351, 1e-9);
        // Twenty more ticks are enough for the stand to be removed.
        tick(20);
        assertTrue(all(class_1531.class).isEmpty());
    }

    @Test
    void physicalMagicAndTrueDamageShowApartAndACritMarksOnlyThePhysical() {
        wield(class_1799.field_8037);
        set(player, class_5134.field_23721, 10);
        set(player, ModAttributes.CRIT_CHANCE, 1);
        set(player, ModAttributes.MAGIC_DAMAGE, 2);
        set(player, ModAttributes.TRUE_DAMAGE, 3);
        class_1309 bee = mob(1.5, 0.5, 100);
        player.method_7324(bee);
        tick(1);
        List<String> shown = all(class_1531.class).stream().map(s -> s.method_5797().getString()
                + ((class_5250) s.method_5797()).formattings()).toList();
        // The physical number is 10 plus the crit extra, 15, shown with a prefix character and its
        // own formatting. Magic 2 and true 3 each get a separate formatting.
        assertEquals(List.of("\ue084 15" + List.of(class_124.field_1079), "2" + List.of(class_124.field_1062),
                "3" + List.of(class_124.field_1068)), shown);
        // A full crit chance still leaves the bee without the mcd_is_crit tag in this setup.
        assertFalse(bee.method_5752().contains("mcd_is_crit"));
    }
}
