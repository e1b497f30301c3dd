/*
 * Checks that mod state written with an entity's saved compound comes back when a new entity reads
 * it. A player's souls, Dynamo stacks and absorbed damage are copied onto a new player built from
 * the same profile, which is then connected so its souls reach the client. An arrow shot from an
 * enchanted bow is copied the same way, keeping its levels, damage, owner and tags. An arrow read
 * from an empty compound is checked to default to level 0.
 */
package net.calmetor.mcditems.ranged;

import static org.junit.jupiter.api.Assertions.*;

import net.calmetor.mcditems.ModEnchantments;
import net.calmetor.mcditems.ModItems;
import net.calmetor.mcditems.util.AbsorptionDataHandler;
import net.calmetor.mcditems.util.BubbleProjectile;
import net.calmetor.mcditems.util.DynamoDataHandler;
import net.calmetor.mcditems.util.GrowingProjectile;
import net.calmetor.mcditems.util.SoulDataHandler;
import net.fabricmc.loader.impl.Launch;
import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8791;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SavedStateTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.initialize();
    }

    /** A player's souls, Dynamo stacks and absorbed damage are saved and loaded with it. */
    @Test
    void aPlayersSoulsDynamoStacksAndAbsorbedDamageSurviveSaveAndLoad() {
        Range r = new Range();
        ((SoulDataHandler) r.player).setSouls(7);
        ((DynamoDataHandler) r.player).addDynamoStack();
        ((DynamoDataHandler) r.player).addDynamoStack();
        ((AbsorptionDataHandler) r.player).addAbsorbedDamage(4.5f);
        // The mod fields are set first so they land in the compound written here.
        class_2487 nbt = r.player.method_5647(new class_2487());
        // A new player object with the same profile, so nothing is shared with the original except
        // the compound.
        class_3222 loaded = new class_3222(r.server, r.world, r.player.method_7334(), class_8791.method_53821());
        loaded.method_5651(nbt);
        assertEquals(7, ((SoulDataHandler) loaded).getSouls());
        assertEquals(2, ((DynamoDataHandler) loaded).getDynamoStacks());
        assertEquals(4.5f, ((AbsorptionDataHandler) loaded).getAbsorbedDamage());
        r.player.method_31472();
        r.server.connect(loaded);
        // After the original is removed and the copy connected, the client's player shows the same
        // 7 souls.
        assertEquals(7, ((SoulDataHandler) class_310.method_1551().field_1724).getSouls());
    }

    @Test
    void anArrowKeepsItsLevelsOwnerDamageAndTagsThroughSaveAndLoad() {
        Range r = new Range();
        r.hold(ModItems.BONEBOW, ModEnchantments.GROWING, 2, ModEnchantments.BUBBLE_BURST, 3);
        r.draw(20);
        // One tick passes before saving; the saved tags, checked below, include the initialized
        // marker.
        r.tick(1);
        class_1665 arrow = r.arrows().getFirst();
        class_1667 loaded = new class_1667(class_1299.field_6122, r.world);
        loaded.method_5651(arrow.method_5647(new class_2487()));
        assertEquals(2, ((GrowingProjectile) loaded).getGrowingLevel());
        assertEquals(3, ((BubbleProjectile) loaded).getBubbleBurstLevel());
        assertEquals(arrow.method_7448(), loaded.method_7448());
        // The owner resolves back to the same player object in the same world.
        assertSame(r.player, loaded.method_24921());
        assertEquals(arrow.method_5752(), loaded.method_5752());
        assertTrue(loaded.method_5752().contains("mcd_arrow_initialized"));
        class_1667 plain = new class_1667(class_1299.field_6122, r.world);
        plain.method_5651(new class_2487());
        // An empty compound leaves Growing at 0.
        assertEquals(0, ((GrowingProjectile) plain).getGrowingLevel());
    }
}
